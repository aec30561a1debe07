/*
 * One observer class serves three LiveData streams of the order-detail screen, chosen by the type
 * passed to the constructor. Type 0 toggles the loading dialog from a UiState. Type 1 reacts to a
 * PayResult by showing the photo or a failure image. Any other type stores an emitted file path on
 * the activity. A successful pay result reads that stored path, so the order in which the two
 * streams emit decides which image appears.
 */
package order.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fg.zjz.R;
import com.fg.zjz.entity.PayResult;
import com.fg.zjz.entity.UiState;
import com.fg.zjz.ui.order.detail.OrderDetailActivity;

import app.binding.OrderDetailBaseBinding;
import app.prefs.InviteCodeStore;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailObserver implements Observer {
    public final int type;
    public final OrderDetailActivity activity;

    public OrderDetailObserver(OrderDetailActivity orderDetailActivity, int i) {
        this.type = i;
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        OrderDetailActivity orderDetailActivity = this.activity;
        int i2 = OrderDetailActivity.TYPE_DEFAULT;
        switch (i) {
            case 0:
                UiState uiState = (UiState) obj;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                // The dialog stays visible only while the state is Loading; any other state,
                // including an error, hides it.
                orderDetailActivity.setLoadingDialogVisible(uiState instanceof UiState.Loading);
                return;
            case 1:
                PayResult payResult = (PayResult) obj;
                i2 = OrderDetailActivity.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                ToastUtils.debug("payResult " + orderDetailActivity.photoFilePath + " " + payResult + " ");
                // A result of 1 shows the photo and reveals the save button. The photo comes from
                // the stored file path if one is set, otherwise from InviteCodeStore.cachedBitmap. If
                // neither exists, only the button changes.
                if (payResult.getReslut() == 1) {
                    if (orderDetailActivity.photoFilePath.length() > 0) {
                        RequestManager requestManager = Glide.with(orderDetailActivity);
                        String path = orderDetailActivity.photoFilePath;
                        requestManager.asDrawable().load(path).into(((OrderDetailBaseBinding) orderDetailActivity.getBinding()).photoIv);
                    } else if (InviteCodeStore.cachedBitmap != null) {
                        ((OrderDetailBaseBinding) orderDetailActivity.getBinding()).photoIv.setImageBitmap(InviteCodeStore.cachedBitmap);
                    }
                    ((OrderDetailBaseBinding) orderDetailActivity.getBinding()).savePictureTv.setVisibility(View.VISIBLE);
                    return;
                }
                // Any result other than 1 loads the pay_fail mipmap into the photo view through
                // Glide, replacing what was shown, and leaves the save button unchanged.
                RequestManager requestManager = Glide.with(orderDetailActivity);
                Integer failImage = R.mipmap.pay_fail;
                requestManager.asDrawable().load(failImage).into(((OrderDetailBaseBinding) orderDetailActivity.getBinding()).photoIv);
                return;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                // A null path throws here, so photoFilePath never becomes null and the length
                // check in the pay-result branch can rely on it.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                orderDetailActivity.photoFilePath = str;
                return;
        }
    }
}
