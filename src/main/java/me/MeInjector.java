package me;

/**
 * Injects the Me screen; its members need no injection.
 */
public interface MeInjector {
    void injectMe();
}
