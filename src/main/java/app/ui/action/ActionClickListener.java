/*
 * Handles a click in one of four ways chosen by action: closing a media pick dialog, acting on the
 * order screen's selected option, posting the service screen's typed text as a consult item, or
 * opening the agreement page in H5Activity. Nothing is cached between clicks, so each click reads
 * the owner's current state: its selected index, its input fields and the stored redeem count. The
 * two order-detail routes differ only in the type extra, 3 or 2, and both pass the owner's inch
 * photo as INCH_TYPE.
 */
package app.ui.action;

import android.content.Intent;
import android.view.View;

import com.fg.zjz.entity.Consult;
import com.fg.zjz.ui.order.OrderActivity;
import com.fg.zjz.ui.order.detail.OrderDetailActivity;
import com.fg.zjz.ui.service.ServiceActivity;
import com.fg.zjz.ui.treaty.TreatyListActivity;
import com.fg.zjz.ui.web.H5Activity;
import com.tencent.mmkv.MMKV;

import app.adapter.ConsultAdapter;
import app.util2.DeviceUtils;
import app.util2.MmkvStore;
import app.util.ToastUtils;

/**
 * 统一点击处理器（SAM 适配）
 * 通过构造时的 action 参数区分具体点击逻辑。
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * action picks the onClick branch and the type owner must have: 0 MediaPickDialog, 1
     * OrderActivity, 2 ServiceActivity, any other value TreatyListActivity. A mismatch throws
     * ClassCastException.
     */
    public final int action;
    public final Object owner;

    /**
     * Neither argument is checked here, so a wrong owner type only shows up when a click runs its
     * branch.
     */
    public ActionClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: { // MediaPickDialog
                MediaPickDialog host = (MediaPickDialog) owner;
                host.dismiss();
                break;
            }
            case 1: { // OrderActivity
                OrderActivity host = (OrderActivity) owner;
                // Indexes 0 and 3 both call createOrder with the product type and device id and
                // differ only in the code they pass. An index outside 0 to 3 does nothing.
                switch (host.getSelectedIndex()) {
                    case 0: {
                        // 不带邀请码直接提交订单
                        String deviceId = DeviceUtils.getUniqueDeviceId();
                        host.getOrderModel().createOrder(host.getProductType(), deviceId, "");
                        break;
                    }
                    case 1: {
                        // 兑换码次数为1时才跳转到订单详情页（type=3）
                        MMKV mmkv = MmkvStore.mmkv;
                        // decodeInt returns a primitive that defaults to 0, so null only arises
                        // when the store is missing. A missing key gives 0 and a stored 2 gives 2,
                        // and both show the toast and stop.
                        Integer redeemCount = mmkv == null ? null : mmkv.decodeInt("REDEEM_COUNT", 0);
                        if (redeemCount == null || redeemCount.intValue() != 1) {
                            ToastUtils.show("很抱歉目前您没有兑换码");
                            return;
                        }
                        Intent intent = new Intent(host, OrderDetailActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("INCH_TYPE", host.getInchPhoto());
                        host.startActivity(intent);
                        break;
                    }
                    case 2: {
                        // 跳转到订单详情页（type=2）
                        Intent intent = new Intent(host, OrderDetailActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("INCH_TYPE", host.getInchPhoto());
                        host.startActivity(intent);
                        break;
                    }
                    case 3: {
                        // 必须填写邀请码，然后提交订单
                        if (host.getBinding().inchPhotoEt.getText().length() != 0) {
                            String deviceId = DeviceUtils.getUniqueDeviceId();
                            host.getOrderModel().createOrder(host.getProductType(), deviceId, host.getBinding().inchPhotoEt.getText().toString());
                        } else {
                            ToastUtils.show("请输入邀请码");
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 2: { // ServiceActivity
                ServiceActivity host = (ServiceActivity) owner;
                CharSequence text = host.getBinding().inputEdit.getText();
                // An empty field does nothing and shows no message.
                if (!(text.length() == 0)) {
                    // 点击发送时，将输入框文本构造为 Consult 并插入列表末尾，滚动到末尾后清空输入
                    ConsultAdapter adapter = host.consultAdapter();
                    // The text is read before the field is cleared below, and the current time in
                    // milliseconds is the first value passed to Consult.
                    adapter.items.add(new Consult(System.currentTimeMillis(), host.getBinding().inputEdit.getText().toString()));
                    // size is read after the add. If the adapter held 3 items, the insert is notified
                    // at index 3, the new last item, which is also the scroll target.
                    int size = adapter.items.size();
                    adapter.notifyItemInserted(size - 1);
                    host.getBinding().recyclerView.scrollToPosition(host.consultAdapter().items.size() - 1);
                    host.getBinding().inputEdit.setText("");
                }
                break;
            }
            default: { // TreatyListActivity
                // Every action other than 0, 1 and 2 lands here.
                TreatyListActivity host = (TreatyListActivity) owner;
                // 打开服务协议 H5 页面
                Intent intent = new Intent(host, H5Activity.class);
                String url ="https://pro.meitu.com/xiuxiu/agreements/common/service.html?lang=zh";
                intent.putExtra("url", url);
                host.startActivity(intent);
                break;
            }
        }
    }
}
