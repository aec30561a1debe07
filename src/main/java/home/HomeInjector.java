package home;

/**
 * Injects the Home screen; its members need no injection.
 */
public interface HomeInjector {
    void injectHome();
}
