package award;

/**
 * Injects the Award screen; its members need no injection.
 */
public interface AwardInjector {
    void injectAward();
}
