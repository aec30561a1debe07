/*
 * Binds the about screen's layout. The public constructor maps the view tree into a six-slot
 * array, and the private one passes four text views to the base class. The binding then attaches
 * itself to the root and queues one pass. No variables are bound, so executeBindings only clears
 * the flag that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class AboutBinding extends AboutBaseBinding {
  /**
   * Maps each view id to a slot in the array that mapBindings fills; slot 0 holds the root, so the
   * ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loginImg, 1);
    sViewsWithIds.put(R.id.versionTv, 2);
    sViewsWithIds.put(R.id.newVersionTv, 3);
    sViewsWithIds.put(R.id.userProtocolTv, 4);
    sViewsWithIds.put(R.id.privacyTv, 5);
  }

  public long mDirtyFlags = -1L;

  public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 5, 4 and 2 go to the base in that order; slot 1 is mapped but not kept as a field.
    super(bindingComponent, root,
      (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Replaces the all-bits -1 start value with the single initial-bind bit.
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
