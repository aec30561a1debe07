package orderdetail;

import com.fg.zjz.ui.order.detail.OrderDetailActivity;

/**
 * Injects the OrderDetail screen; its members need no injection.
 */
public interface OrderDetailInjector {
    void injectOrderDetail(OrderDetailActivity orderDetailActivity);
}
