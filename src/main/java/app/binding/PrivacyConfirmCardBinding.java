/*
 * Binds a privacy confirmation card whose root is a MaterialCardView. Four views are mapped by id,
 * and three of them, the message and two buttons, are handed to the base. One initial pass is
 * queued; with no variables it only clears the dirty flag.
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

public final class PrivacyConfirmCardBinding extends ButtonTextBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title in slot 1 is mapped but not kept as a field.
    sViewsWithIds.put(R.id.dialog_privacy_confirm_title, 1);
    sViewsWithIds.put(R.id.dialog_privacy_confirm_content, 2);
    sViewsWithIds.put(R.id.dialog_privacy_confirm_leave, 3);
    sViewsWithIds.put(R.id.dialog_privacy_confirm_agree, 4);
  }

  public long mDirtyFlags = -1L;

  public PrivacyConfirmCardBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  // the views are mapped before the base constructor, which takes some of them
  private PrivacyConfirmCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ButtonTextBaseBinding expects agree, content, leave, so slot 4 goes first, then 2, then 3.
    // Passing them in ConfirmDialogBaseBinding's order would cast the text view in slot 2 to
    // MaterialButton and throw ClassCastException.
    super(bindingComponent, root,
      (MaterialButton) bindings[4], (MaterialTextView) bindings[2], (MaterialButton) bindings[3]);
    ((MaterialCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x1 marks the initial bind that requestRebind queues.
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
