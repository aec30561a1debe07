/*
 * Holds a title text view and an action button of a layout binding as final fields, assigned in
 * titleTv, actionButton order from the views a subclass passes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialButton actionButton;

  public TextButtonBaseBinding(Object _bindingComponent, View _root,
      MaterialTextView titleTv, MaterialButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.titleTv = titleTv;
    this.actionButton = actionButton;
  }
}
