/*
 * Binding for the main layout. It maps the root, a frame, a radio group and its three buttons, and
 * passes only the radio group to RadioGroupBaseBinding. It binds no data: the constructor sets bit
 * 0x1 and requests a rebind, and executeBindings just clears the flags so hasPendingBindings
 * returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class MainBinding extends RadioGroupBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.mainFrame, 1);
        viewIds.put(R.id.mainRg, 2);
        viewIds.put(R.id.homeRb, 3);
        viewIds.put(R.id.toolRb, 4);
        viewIds.put(R.id.meRb, 5);
    }

    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers indices 0 to 5, where index 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[2]);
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
