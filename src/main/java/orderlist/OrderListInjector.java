package orderlist;

/**
 * Injects the OrderList screen; its members need no injection.
 */
public interface OrderListInjector {
    void injectOrderList();
}
