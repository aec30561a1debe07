package main;

/**
 * Injects the Main screen; its members need no injection.
 */
public interface MainInjector {
    void injectMain();
}
