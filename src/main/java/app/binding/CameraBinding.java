/*
 * Wraps the inflated camera layout for data binding. The public constructor has mapBindings
 * collect the layout's views into a six-slot array, and the private one passes four of them to
 * CameraBindingBase and marks one pending pass. The layout binds no variables, so executeBindings
 * only clears the dirty flags, and hasPendingBindings reports whether that pass has run.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class CameraBinding extends CameraBindingBase {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed: mapBindings fills it
     * from the root's tag.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.surface_view, 1);
        viewIds.put(R.id.view_bottom_operate, 2);
        viewIds.put(R.id.btn_select_picture, 3);
        viewIds.put(R.id.btn_take_picture, 4);
        viewIds.put(R.id.btn_turn_scene, 5);
    }

    public CameraBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5, one past the highest slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }
    private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.view.SurfaceView) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The all-ones field initializer has already run by now, because it runs after super
            // returns. Setting only bit 0 here leaves one pending pass for requestRebind to run.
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
