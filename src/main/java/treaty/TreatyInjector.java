package treaty;

/**
 * Injects the Treaty screen; its members need no injection.
 */
public interface TreatyInjector {
    void injectTreaty();
}
