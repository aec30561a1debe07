/*
 * Binding for the payment layout with an invite code. It maps the root and ten views and passes
 * nine of them to PayBaseBinding. It binds no data: the constructor sets bit 0x1 and requests a
 * rebind, executeBindings clears the flags, and onFieldChange returns false for every change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fg.zjz.R;

public final class PayInviteBinding extends PayBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.produceRv, 1);
        viewIds.put(R.id.wxIv, 2);
        viewIds.put(R.id.activityLayout, 3);
        viewIds.put(R.id.redeemIv, 4);
        viewIds.put(R.id.inviteCodeEt, 5);
        viewIds.put(R.id.inviteIv, 6);
        viewIds.put(R.id.freeIv, 7);
        viewIds.put(R.id.prePayMoneyLayout, 8);
        viewIds.put(R.id.prePayMoneyTv, 9);
        viewIds.put(R.id.affirmPay, 10);
    }

    public PayInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers index 0, the root, and indices 1 to 10 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private PayInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: 3, 10, 7, 5, 6, 9, 1, 4, 2. Index 8,
        // prePayMoneyLayout, is not passed on.
        super(bindingComponent, root, (LinearLayout) bindings[3], (TextView) bindings[10], (ImageView) bindings[7], (EditText) bindings[5], (ImageView) bindings[6], (TextView) bindings[9], (RecyclerView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
                // This is true from construction until the first executeBindings clears the flags.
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
