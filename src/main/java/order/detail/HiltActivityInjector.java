package order.detail;

import com.fg.zjz.ui.order.detail.OrderDetailActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import orderdetail.OrderDetailInjector;

/**
 * Injects the activity once its context becomes available. The injected flag makes later calls do
 * nothing.
 */
public final class HiltActivityInjector implements OnContextAvailableListener {
    public final BindingActivity activity;

    public HiltActivityInjector(BindingActivity bindingActivity) {
        this.activity = bindingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BindingActivity bindingActivity = this.activity;
        if (bindingActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a re-entrant call cannot inject twice.
        bindingActivity.injected = true;
        OrderDetailInjector injector = (OrderDetailInjector) bindingActivity.generatedComponent();
        // only checks that the activity is an OrderDetailActivity
        OrderDetailActivity orderDetailActivity = (OrderDetailActivity) bindingActivity;
        injector.injectOrderDetail(orderDetailActivity);
    }
}
