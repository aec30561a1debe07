/*
 * Binding for a layout holding a single recycler view inside a LinearLayout root. The constructor
 * maps two slots, passes index 1 to RecyclerBaseBinding, sets bit 0x1 and requests a rebind.
 * Nothing is bound, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fg.zjz.R;

public final class RecyclerViewBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.recyclerview, 1);
    }

    public RecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at index 0 and the recycler view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
