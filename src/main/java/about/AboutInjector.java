package about;

/**
 * Injects the About screen; its members need no injection.
 */
public interface AboutInjector {
    void injectAbout();
}
