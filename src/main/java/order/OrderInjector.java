package order;

/**
 * Injects the Order screen; its members need no injection.
 */
public interface OrderInjector {
    void injectOrder();
}
