/*
 * Binds an InchPhoto into a two-line item. setInchPhoto stores the photo in mPhoto, sets dirty bit
 * 0, notifies listeners and requests a rebind. executeBindings takes the flags and writes the
 * photo's title into titleTv and its toString() into subtitleTv. The constructor sets bit 1 so one
 * pass runs before any photo is set. In that pass both texts are set to null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.R;
import com.fg.zjz.entity.InchPhoto;

public final class InchPhotoItemBinding extends InchPhotoBindingBase {

    /**
     * The TextViews at slots 1 and 2 are found from their tags. These two ids fill slots 3 and 4.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.one_inch_photo_layout, 3);
        viewIds.put(R.id.inch_titme_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView subtitleTv;

    public InchPhotoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }
    private InchPhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleTv =  (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        this.subtitleTv =  (android.widget.TextView) bindings[2];
        this.subtitleTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 marks the initial pass and stays set until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the same lock setInchPhoto uses, so a photo set during a pass
        // waits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fg.zjz.entity.InchPhoto _photo = mPhoto;
        java.lang.String photoTitle = null;
        java.lang.String photoToString = null;

        // 0x3 covers both bits, so the first pass (0x2) and every setInchPhoto (0x1) rewrite both
        // TextViews together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (_photo != null) {
                    // read photo.title
                    photoTitle = _photo.getTitle();
                    // read photo.toString()
                    photoToString = _photo.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, photoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, photoToString);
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
        // No observable fields, so edits inside an InchPhoto do not refresh the views. Only
        // setInchPhoto does.
        return false;
    }

    @Override
    public final void setInchPhoto(InchPhoto photo) {
        this.mPhoto = photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change at once. The views wait for the pass that
        // requestRebind schedules.
        notifyPropertyChanged(2);
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
