/*
 * Shows a PayResult, held in an OrderDetailModel's LiveData, on the order detail layout. setModel
 * stores the model and sets bit 0x2, a change to the observed payResult sets bit 0x1 through
 * onFieldChange, and the constructor sets 0x4 for the first full pass. Any of these makes
 * executeBindings re-register the LiveData and read its current value. It then writes the message,
 * title, order number, pay time and money texts, plus the message visibility. The photo and save
 * views are only mapped and exposed as fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fg.zjz.R;
import com.fg.zjz.entity.PayResult;
import com.fg.zjz.ui.order.detail.OrderDetailModel;

public final class OrderDetailBinding extends OrderDetailBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bits: 0x1 is the payResult LiveData, 0x2 the model, and 0x4 rebind all. Every pass tests the
     * mask 0x7, so any bit refreshes all five texts.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView msgTv;
    @NonNull
    public final TextView pichTitleTv;
    @NonNull
    public final TextView orderNoTv;
    @NonNull
    public final TextView payTimeTv;
    @NonNull
    public final TextView moneyTv;

    static {
        // Indices 1 to 5, the five text views kept below, come from binding tags in the layout;
        // only the photo and save views are found by id.
        viewIds.put(R.id.photoIv, 6);
        viewIds.put(R.id.savePictureTv, 7);
    }

    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIds));
    }

    // The views are mapped once and handed on to the super constructor.
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        msgTv = ((TextView) bindings[1]);
        msgTv.setTag(null);
        pichTitleTv = ((TextView) bindings[2]);
        pichTitleTv.setTag(null);
        orderNoTv = ((TextView) bindings[3]);
        orderNoTv.setTag(null);
        payTimeTv = ((TextView) bindings[4]);
        payTimeTv.setTag(null);
        moneyTv = ((TextView) bindings[5]);
        moneyTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Slot 0 is the only slot; executeBindings registers payResult in it.
        switch (localFieldId) {
            case 0:
                return onChangeModelPayResult((LiveData<PayResult>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelPayResult(LiveData<PayResult> modelPayResult, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelPayResultGetValueReslutIsMinusOne = false;
        java.lang.String modelPayResultGetValuePichTitle = null;
        java.lang.String modelPayResultGetValueMoneyText = null;
        LiveData<PayResult> modelPayResult = null;
        int modelPayResultGetValueShowBooleanTrue = 0;
        java.lang.String modelPayResultGetValueMsg = null;
        java.lang.String modelPayResultGetValueOrderIdText = null;
        OrderDetailModel model = mModel;
        java.lang.String modelPayResultGetValuePayTimeText = null;
        PayResult modelPayResultGetValue = null;
        int modelPayResultGetValueReslut = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.payResult
                modelPayResult = model.getPayResult();
            }
            // Re-registering slot 0 on each pass switches the observer to the current model's
            // LiveData. It removes the observer when the model or payResult is null.
            updateLiveDataRegistration(0, modelPayResult);


            if (modelPayResult != null) {
                // read model.payResult.getValue()
                modelPayResultGetValue = modelPayResult.getValue();
            }


            // With no value, every text stays null and the result code stays 0.
            if (modelPayResultGetValue != null) {
                // read model.payResult.getValue().getReslut()
                modelPayResultGetValueReslut = modelPayResultGetValue.getReslut();
                // read model.payResult.getValue().getMsg()
                modelPayResultGetValueMsg = modelPayResultGetValue.getMsg();
                // read model.payResult.getValue().getOrderIdText()
                modelPayResultGetValueOrderIdText = modelPayResultGetValue.getOrderIdText();
                // read model.payResult.getValue().getPichTitle()
                modelPayResultGetValuePichTitle = modelPayResultGetValue.getPichTitle();
                // read model.payResult.getValue().getPayTimeText()
                modelPayResultGetValuePayTimeText = modelPayResultGetValue.getPayTimeText();
                // read model.payResult.getValue().getMoneyText()
                modelPayResultGetValueMoneyText = modelPayResultGetValue.getMoneyText();
            }
            // This is computed even when the value is null, in which case 0 gives false. Example:
            // a getReslut of -1 makes it true, and isShow(true) then decides the message
            // visibility.
            modelPayResultGetValueReslutIsMinusOne = modelPayResultGetValueReslut == -1;


            // When there is no value the visibility stays 0, which is View.VISIBLE, so msgTv is
            // shown with null text.
            if (modelPayResultGetValue != null) {
                // read model.payResult.getValue().isShow(model.payResult.getValue().getReslut() == -1)
                modelPayResultGetValueShowBooleanTrue = modelPayResultGetValue.isShow(modelPayResultGetValueReslutIsMinusOne);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.msgTv, modelPayResultGetValueMsg);
            // isShow returns the int given to setVisibility, so it has to be a View visibility
            // constant.
            this.msgTv.setVisibility(modelPayResultGetValueShowBooleanTrue);
            TextViewBindingAdapter.setText(this.pichTitleTv, modelPayResultGetValuePichTitle);
            TextViewBindingAdapter.setText(this.orderNoTv, modelPayResultGetValueOrderIdText);
            TextViewBindingAdapter.setText(this.payTimeTv, modelPayResultGetValuePayTimeText);
            TextViewBindingAdapter.setText(this.moneyTv, modelPayResultGetValueMoneyText);
        }
    }

    @Override
    public final void setModel(@Nullable OrderDetailModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 is announced to observers; requestRebind then schedules executeBindings to
        // read the new model.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
