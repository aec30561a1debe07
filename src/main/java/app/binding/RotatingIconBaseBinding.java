/*
 * Holds the nullable spinning flag behind a rotating-icon binding. Subclasses implement
 * setSpinning to store the flag and start or stop the icon's rotation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RotatingIconBaseBinding extends ViewDataBinding {
  public static final int FLAG_NONE;

  public Boolean mSpinning;

  static {
    FLAG_NONE = 0;
  }

  public RotatingIconBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setSpinning(@Nullable Boolean spinning);
}
