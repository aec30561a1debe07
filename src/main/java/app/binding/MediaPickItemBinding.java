/*
 * Wraps the media pick item layout. mapBindings gathers three slots, which go to
 * MediaPickBindingBase as the root, the name text and the line. No variables are bound, so the one
 * pass the constructor requests only clears mDirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class MediaPickItemBinding extends MediaPickBindingBase {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // The name TextView and the line view at slots 1 and 2 are found by id. The root at slot 0
        // is found by its tag.
        viewIds.put(R.id.item_media_pick_opt_name, 1);
        viewIds.put(R.id.line, 2);
    }

    public MediaPickItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIds));
    }
    private MediaPickItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                );
        // rootLayout is slot 0, so this clears the root's plain tag. The binding tag keyed by
        // R.id.dataBinding is set on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
