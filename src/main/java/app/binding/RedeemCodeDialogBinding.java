/*
 * Binding for the redeem code dialog, laid out in a MaterialCardView. Four slots are mapped, and
 * the content text view and confirm button are passed to TextButtonBaseBinding. The constructor
 * sets bit 0x1 and requests a rebind, and hasPendingBindings stays true only until executeBindings
 * clears that bit.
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

/**
 * Binds the redeem code dialog. Nothing is observed, so onFieldChange always returns false and
 * executeBindings only clears the flags.
 */
public final class RedeemCodeDialogBinding extends TextButtonBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.dialog_privacy_confirm_title, 1);
        viewIds.put(R.id.content, 2);
        viewIds.put(R.id.dialogConfirmLeave, 3);
    }

    public RedeemCodeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the card root; indices 1 to 3 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private RedeemCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1, the title, is mapped but not passed to the base.
        super(bindingComponent, root, (MaterialTextView) bindings[2], (MaterialButton) bindings[3]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets data binding lookups return
        // it for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
