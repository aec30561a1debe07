package splash;

/**
 * Injects the Splash screen; its members need no injection.
 */
public interface SplashInjector {
    void injectSplash();
}
