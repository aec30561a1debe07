/*
 * Binds a bottom-sheet style dialog layout. Three views are mapped by id under a ConstraintLayout
 * root, and the RecyclerView and cancel text view are passed to the base. One initial pass is
 * queued; with no variables it only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fg.zjz.R;

public final class MediaPickDialogBinding extends RecyclerDialogBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 becomes recyclerView and slot 3 becomes cancelTv. Slot 2 is mapped but not passed on.
    sViewsWithIds.put(R.id.base_bottom_sheet_dialog_rv, 1);
    sViewsWithIds.put(R.id.dialog_media_pick_line, 2);
    sViewsWithIds.put(R.id.dialog_media_pick_cancel, 3);
  }

  public long mDirtyFlags = -1L;

  public MediaPickDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private MediaPickDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (RecyclerView) bindings[1], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding find
    // it from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the one initial-bind bit; executeBindings resets it to 0.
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
