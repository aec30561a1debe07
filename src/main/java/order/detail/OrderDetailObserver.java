package order.detail;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fg.zjz.R;
import com.fg.zjz.entity.PayResult;
import com.fg.zjz.entity.UiState;
import com.fg.zjz.ui.order.detail.OrderDetailActivity;

import java.util.UUID;

import app.animation.Intrinsics;
import app.binding.OrderDetailBaseBinding;
import app.image.load.Key;
import app.image.request.RequestOptions;
import app.image.signature.AndroidResourceSignature;
import app.image.signature.AppVersionSignature;
import app.image.signature.ObjectKey;
import app.prefs.InviteCodeStore;
import app.toast.ToastUtils;

/**
 * One observer class serves three streams, chosen by type. 0 is the loading state, 1 is the pay
 * result, and any other value is the photo file path.
 */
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
                Intrinsics.l(orderDetailActivity, "this$0");
                // The dialog shows only while the state is Loading. Any other state hides it.
                orderDetailActivity.setLoadingDialogVisible(uiState instanceof UiState.Loading);
                return;
            case 1:
                PayResult payResult = (PayResult) obj;
                i2 = OrderDetailActivity.TYPE_DEFAULT;
                Intrinsics.l(orderDetailActivity, "this$0");
                ToastUtils.debug("payResult " + orderDetailActivity.photoFilePath + " " + payResult + " ");
                // A result of 1 shows the photo and reveals the save button. The photo comes from
                // the stored file path if one is set, otherwise from InviteCodeStore.bitmap. If
                // neither exists, only the button changes.
                if (payResult.getReslut() == 1) {
                    if (orderDetailActivity.photoFilePath.length() > 0) {
                        RequestManager requestManager = Glide.get(orderDetailActivity).m.c(orderDetailActivity);
                        String path = orderDetailActivity.photoFilePath;
                        requestManager.asDrawable().load(path).into(((OrderDetailBaseBinding) orderDetailActivity.getBinding()).photoIv);
                    } else if (InviteCodeStore.bitmap != null) {
                        ((OrderDetailBaseBinding) orderDetailActivity.getBinding()).photoIv.setImageBitmap(InviteCodeStore.bitmap);
                    }
                    ((OrderDetailBaseBinding) orderDetailActivity.getBinding()).savePictureTv.setVisibility(View.VISIBLE);
                    return;
                }
                // Any other result shows the payment-failure image.
                RequestManager requestManager = Glide.get(orderDetailActivity).m.c(orderDetailActivity);
                Integer failImage = R.mipmap.pay_fail;
                RequestBuilder drawableRequest = requestManager.asDrawable();
                RequestBuilder loadRequest = drawableRequest.load(failImage);
                // resource signature: app version key per package plus the current night mode
                Context context = drawableRequest.H;
                String packageName = context.getPackageName();
                // The version key is cached per package, so the package lookup runs once per
                // process.
                Key key = (Key) AppVersionSignature.PACKAGE_KEYS.get(packageName);
                if (key == null) {
                    PackageInfo info = null;
                    try {
                        info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature",
                                android.support.v4.media.a_2.a("Cannot resolve info for")
                                .append(context.getPackageName()).toString(), e);
                    }
                    // Without package info, a random UUID is used. It stays fixed for this process
                    // through the map but differs on each start.
                    String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                    key = new ObjectKey(version);
                    // putIfAbsent keeps whichever key was stored first when two callers race, so
                    // every request shares one key.
                    Key previousKey = (Key) AppVersionSignature.PACKAGE_KEYS.putIfAbsent(packageName, key);
                    if (previousKey != null) {
                        key = previousKey;
                    }
                }
                // 0x30 is Configuration.UI_MODE_NIGHT_MASK. Putting night mode into the signature
                // keeps the day and night variants in separate cache entries.
                int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, key);
                loadRequest.apply((RequestOptions) new RequestOptions().signature(signature)).into(((OrderDetailBaseBinding) orderDetailActivity.getBinding()).photoIv);
                return;
            default:
                String str = (String) obj;
                Intrinsics.l(orderDetailActivity, "this$0");
                Intrinsics.k(str, "it");
                // Stores the path that case 1 later reads.
                orderDetailActivity.photoFilePath = str;
                return;
        }
    }
}
