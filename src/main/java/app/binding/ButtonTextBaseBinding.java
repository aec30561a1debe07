/*
 * Holds the two buttons and the message text of a dialog-style layout binding, storing whatever
 * views a subclass passes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Subclasses pass agreeButton, contentTv, leaveButton in that order. This differs from
 * ConfirmDialogBaseBinding, which takes contentTv first.
 */
public abstract class ButtonTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final MaterialTextView contentTv;

  @NonNull
  public final MaterialButton leaveButton;

  public ButtonTextBaseBinding(Object _bindingComponent, View _root,
      MaterialButton agreeButton, MaterialTextView contentTv, MaterialButton leaveButton) {
    // The 0 registers no observable fields with ViewDataBinding, which is why the subclasses'
    // onFieldChange has nothing to handle and returns false.
    super(_bindingComponent, _root, 0);
    this.agreeButton = agreeButton;
    this.contentTv = contentTv;
    this.leaveButton = leaveButton;
  }
}
