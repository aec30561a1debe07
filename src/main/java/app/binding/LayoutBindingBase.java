package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts bound only by their root: no views of their own and no variables.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
  public LayoutBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
