package tool;

/**
 * Injects the Tool screen; its members need no injection.
 */
public interface ToolInjector {
    void injectTool();
}
