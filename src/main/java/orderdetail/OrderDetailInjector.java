package orderdetail;

/**
 * Injects the OrderDetail screen; its members need no injection.
 */
public interface OrderDetailInjector {
    void injectOrderDetail();
}
