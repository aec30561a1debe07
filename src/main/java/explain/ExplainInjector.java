package explain;

/**
 * Injects the Explain screen; its members need no injection.
 */
public interface ExplainInjector {
    void injectExplain();
}
