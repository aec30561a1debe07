/*
 * Abstract binding for the inch photo screen: three views from the subclass plus a nullable
 * InchPhoto model. The getter returns whatever mInchPhoto holds. Writing the field directly skips
 * the dirty flag and rebind that the subclass setter performs.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.entity.InchPhoto;

public abstract class InchPhotoBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView pickPhotoTv;
    @NonNull
    public final TextView takePictureTv;
    @Nullable
    public InchPhoto mInchPhoto;

    public InchPhotoBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull LinearLayout contentLayout, @NonNull TextView pickPhotoTv, @NonNull TextView takePictureTv) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.pickPhotoTv = pickPhotoTv;
        this.takePictureTv = takePictureTv;
    }

    @Nullable
    public InchPhoto getInchPhoto() {
        return mInchPhoto;
    }

    /**
     * Implementations store the model and schedule a rebind so the views show its fields.
     */
    public abstract void setInchPhoto(@Nullable InchPhoto inchPhoto);

}
