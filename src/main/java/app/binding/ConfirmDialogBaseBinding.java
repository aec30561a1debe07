/*
 * Holds the message text view and the agree and leave buttons of a confirm dialog binding.
 * Subclasses pass the text first and then the two buttons, the reverse of ButtonTextBaseBinding.
 * No observable fields are registered.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView contentTv;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final MaterialButton leaveButton;

  public ConfirmDialogBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView contentTv, MaterialButton agreeButton, MaterialButton leaveButton) {
    super(_bindingComponent, _root, 0);
    this.contentTv = contentTv;
    this.agreeButton = agreeButton;
    this.leaveButton = leaveButton;
  }
}
