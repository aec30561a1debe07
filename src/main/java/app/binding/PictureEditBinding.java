/*
 * Wraps the picture editing screen. The constructor gathers ten slots, passes eight views to
 * PictureEditBindingBase and sets dirty bit 0. The layout binds no variables. Its only binding
 * work is giving bgView a background through setRoundBg in executeBindings. Within this class only
 * the constructor sets bit 0, so that happens once per instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;

public final class PictureEditBinding extends PictureEditBindingBase {

    /**
     * Slots 2 to 9 are found by id. Slots 0 and 1 come from view tags.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.pictureIv, 2);
        viewIds.put(R.id.save_layout, 3);
        viewIds.put(R.id.operateNameTv, 4);
        viewIds.put(R.id.recyclerview_img_bg, 5);
        viewIds.put(R.id.sizeLayout, 6);
        viewIds.put(R.id.picWidthEt, 7);
        viewIds.put(R.id.picHeightTv, 8);
        viewIds.put(R.id.savePictureTv, 9);
    }

    public PictureEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
    }
    private PictureEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 8 is
        // passed before slot 7.
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                );
        this.bgView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 comes only from the initial pass. A later pass with the flags at 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns dp_18 converted to pixels as a float. It is passed with
            // colorPrimary, read through the view's context.
            util.ViewBackgrounds.setRoundBg(this.bgView, this.bgView.getResources().getDimension(R.dimen.dp_18), this.bgView.getContext().getColor(R.color.colorPrimary));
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
