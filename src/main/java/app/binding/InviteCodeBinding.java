/*
 * Binds a layout with a LinearLayout root. Five slots are mapped by view id, four of them are
 * handed to the base as fields, and one initial pass is queued. With no variables, that pass only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class InviteCodeBinding extends ImageTextBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids fill slots 1 to 4. The base takes them as 3, 4, 1, 2 to match the order of its
    // eyeIv, getInviteCode, inviteCodeTv and phoneCodeTv parameters.
    sViewsWithIds.put(R.id.inviteCodeTv, 1);
    sViewsWithIds.put(R.id.phoneCodeTv, 2);
    sViewsWithIds.put(R.id.eyeIv, 3);
    sViewsWithIds.put(R.id.getInviteCode, 4);
  }

  public long mDirtyFlags = -1L;

  public InviteCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private InviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 stands for the initial full bind; executeBindings sets the flags back to 0.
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
