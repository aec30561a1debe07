/*
 * Binds the confirm dialog layout, whose root is a MaterialCardView. The public constructor maps
 * five slots, and the private one passes the content text and both buttons to the base. One
 * initial pass is then queued. With no bound variables, executeBindings only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ConfirmDialogBinding extends ConfirmDialogBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dialog_privacy_confirm_title, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.dialogConfirmLeave, 3);
    sViewsWithIds.put(R.id.dialog_confirm_agree, 4);
  }

  public long mDirtyFlags = -1L;

  public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the base order: slot 2 becomes contentTv, then slot 4 agreeButton before slot 3
    // leaveButton. Slot 1, the title, is mapped but not kept.
    super(bindingComponent, root,
      (MaterialTextView) bindings[2], (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
    ((MaterialCardView) bindings[0]).setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding find
    // it from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the only dirty bit; hasPendingBindings reports true until executeBindings clears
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
