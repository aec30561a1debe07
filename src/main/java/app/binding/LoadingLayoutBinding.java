/*
 * Binds a layout with only a LinearLayout root and no variables. The binding attaches itself to
 * the root and queues one pass, which only clears the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class LoadingLayoutBinding extends LayoutBindingBase {
  public long mDirtyFlags = -1L;

  public LoadingLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 1 and no id table map only the root, so the base gets nothing besides it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
  }

  // the views are mapped before the base constructor runs
  private LoadingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // This single bit keeps hasPendingBindings true until the queued pass runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
