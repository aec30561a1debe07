/*
 * Binds a reload layout with a ConstraintLayout root. Two views are mapped by id, but only the
 * root reaches the base class. The binding attaches itself to the root and queues one pass that
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class ReloadBinding extends LayoutBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both ids get slots 1 and 2 so that mapBindings visits them, but neither view is kept as a
    // field.
    sViewsWithIds.put(R.id.reload, 1);
    sViewsWithIds.put(R.id.description, 2);
  }

  public long mDirtyFlags = -1L;

  public ReloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  // the views are mapped before the base constructor runs
  private ReloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding find
    // it from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The single initial-bind bit keeps hasPendingBindings true until executeBindings clears
        // it.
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
