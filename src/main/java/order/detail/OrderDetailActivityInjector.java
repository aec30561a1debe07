/*
 * Runs member injection for an order-detail activity once its context becomes available. It
 * fetches the generated component from the activity and casts it to OrderDetailInjector before
 * injecting.
 */
package order.detail;

import com.fg.zjz.ui.order.detail.OrderDetailActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import orderdetail.OrderDetailInjector;

public final class OrderDetailActivityInjector implements OnContextAvailableListener {
    public final HiltOrderDetailActivity activity;

    public OrderDetailActivityInjector(HiltOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltOrderDetailActivity activity = this.activity;
        // The injected flag makes injection run at most once per activity, even if the listener is
        // called again.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        OrderDetailInjector injector = (OrderDetailInjector) activity.generatedComponent();
        // only checks that the activity is an OrderDetailActivity
        OrderDetailActivity orderDetailActivity = (OrderDetailActivity) activity;
        injector.injectOrderDetail(orderDetailActivity);
    }
}
