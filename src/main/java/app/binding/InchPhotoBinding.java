/*
 * Binds an InchPhoto model to the inch photo layout. setInchPhoto stores the model and sets dirty
 * bit 0x1, and the constructor sets 0x2 to force a first full pass. executeBindings takes and
 * clears the flags under the lock. It then copies the title, file size and pixel text into three
 * text views, and passes the isShow value to the size row's visibility. Nothing is observed, so
 * model changes appear only after setInchPhoto is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fg.zjz.R;
import com.fg.zjz.entity.InchPhoto;

public final class InchPhotoBinding extends InchPhotoBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 means the model changed and 0x2 means rebind everything; the constructor replaces
     * the -1 start value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final LinearLayout sizeLayout;
    @NonNull
    public final TextView fileSizeTv;
    @NonNull
    public final TextView pixelSizeTv;

    static {
        // Indices 1 to 4 are not listed here; mapBindings fills them from the layout's binding
        // tags, which supply titleTv, sizeLayout, fileSizeTv and pixelSizeTv.
        viewIds.put(R.id.funLayout, 5);
        viewIds.put(R.id.fileSizeTv, 6);
        viewIds.put(R.id.pixelTv, 7);
        viewIds.put(R.id.otherTv, 8);
        viewIds.put(R.id.bgColorTv, 9);
        viewIds.put(R.id.bottomLayout, 10);
        viewIds.put(R.id.pickPhotoTv, 11);
        viewIds.put(R.id.takePictureTv, 12);
    }

    public InchPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private InchPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 (funLayout) becomes contentLayout, and indices 11 and 12 become the two action
        // text views.
        super(bindingComponent, root, (LinearLayout) bindings[5], (TextView) bindings[11], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleTv = ((TextView) bindings[1]);
        titleTv.setTag(null);
        sizeLayout = ((LinearLayout) bindings[2]);
        sizeLayout.setTag(null);
        fileSizeTv = ((TextView) bindings[3]);
        fileSizeTv.setTag(null);
        // pixelSizeTv is the tagged view at index 4. Index 7 (pixelTv) is a different view and is not
        // kept.
        pixelSizeTv = ((TextView) bindings[4]);
        pixelSizeTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        java.lang.String inchPhotoTitle = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setInchPhoto call made during this
            // pass therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inchPhotoInchs = null;
        InchPhoto inchPhoto = mInchPhoto;
        int inchPhotoIsShow = 0;
        java.lang.String inchPhotoSizes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: the texts become null and the
                // visibility stays 0, which is View.VISIBLE.
                if (inchPhoto != null) {
                    // read inchPhoto.title
                    inchPhotoTitle = inchPhoto.getTitle();
                    // read inchPhoto.sizes()
                    inchPhotoSizes = inchPhoto.sizes();
                    // read inchPhoto.inchs()
                    inchPhotoInchs = inchPhoto.inchs();
                    // read inchPhoto.isShow()
                    inchPhotoIsShow = inchPhoto.isShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, inchPhotoTitle);
            // isShow returns the int passed straight to setVisibility, so it has to be one of the
            // View visibility constants.
            this.sizeLayout.setVisibility(inchPhotoIsShow);
            TextViewBindingAdapter.setText(this.fileSizeTv, inchPhotoSizes);
            TextViewBindingAdapter.setText(this.pixelSizeTv, inchPhotoInchs);
        }
    }

    @Override
    public final void setInchPhoto(@Nullable InchPhoto inchPhoto) {
        this.mInchPhoto = inchPhoto;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property id 1 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
