/*
 * Shows one OrderEntity in an item layout. setOrder stores it in mOrder, sets dirty bit 0 and
 * requests a rebind. executeBindings reads the order id, pay time, pay money and photo path, sets
 * the three texts and has Glide load the path into photoIv. The constructor sets bit 1 so one pass
 * runs before any order is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.fg.zjz.R;
import com.fg.zjz.entity.OrderEntity;

public final class OrderItemBinding extends OrderBindingBase {

    // views
    @NonNull
    public final android.widget.TextView orderIdTv;
    @NonNull
    public final android.widget.TextView payMoneyTv;
    @NonNull
    public final android.widget.TextView payTimeTv;
    @NonNull
    public final android.widget.ImageView photoIv;

    public OrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIds is null, so mapBindings fills all five slots from view tags: 0 is the root, 1
        // the order id, 2 the pay time, 3 the pay money and 4 the photo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }
    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.orderIdTv =  (android.widget.TextView) bindings[1];
        this.orderIdTv.setTag(null);
        // Slot order differs from field order: pay money is slot 3 and pay time is slot 2.
        this.payMoneyTv =  (android.widget.TextView) bindings[3];
        this.payMoneyTv.setTag(null);
        this.payTimeTv =  (android.widget.TextView) bindings[2];
        this.payTimeTv.setTag(null);
        this.photoIv =  (android.widget.ImageView) bindings[4];
        this.photoIv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 marks the initial pass, and setOrder adds bit 0. Either bit passes the 0x3
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        java.lang.String orderOrderId = null;
        java.lang.String orderPayTime = null;
        java.lang.String orderPayMoney = null;
        com.fg.zjz.entity.OrderEntity order = mOrder;
        java.lang.String orderPhotoFilePath = null;

        // With a null order, all four locals stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    // read order.orderId
                    orderOrderId = order.getOrderId();
                    // read order.payTime
                    orderPayTime = order.getPayTime();
                    // read order.payMoney
                    orderPayMoney = order.getPayMoney();
                    // read order.photoFilePath
                    orderPhotoFilePath = order.getPhotoFilePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTv, orderOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyTv, orderPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeTv, orderPayTime);
            android.widget.ImageView imageView = this.photoIv;
            // Throws if photoIv were null, before Glide is reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Glide uses the view's context and loads the path into photoIv. This runs on every
            // dirty pass, including the first, when the path is still null unless setOrder was
            // called earlier.
            Glide.with(imageView.getContext()).asDrawable().load(orderPhotoFilePath).into(imageView);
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

    @Override
    public final void setOrder(OrderEntity order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
