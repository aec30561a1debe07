package service;

/**
 * Injects the Service screen; its members need no injection.
 */
public interface ServiceInjector {
    void injectService();
}
