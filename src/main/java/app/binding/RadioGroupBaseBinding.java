/*
 * Holds the one RadioGroup of a layout binding, stored from whatever view the subclass passes; no
 * observable fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBaseBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  public RadioGroupBaseBinding(Object _bindingComponent, View _root,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
  }
}
