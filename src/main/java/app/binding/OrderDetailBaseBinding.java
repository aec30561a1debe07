/*
 * Abstract binding for the order detail layout: a photo image view, a save text view, and an
 * OrderDetailModel slot that subclasses set through setModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fg.zjz.ui.order.detail.OrderDetailModel;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoIv;
    @NonNull
    public final TextView savePictureTv;
    public OrderDetailModel mModel;

    public OrderDetailBaseBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ImageView photoIv, @NonNull TextView savePictureTv) {
        // One local field slot is reserved; the subclass uses it for the model's payResult
        // LiveData.
        super(bindingComponent, root, 0x1);
        this.photoIv = photoIv;
        this.savePictureTv = savePictureTv;
    }

    public abstract void setModel(@Nullable OrderDetailModel model);
}
