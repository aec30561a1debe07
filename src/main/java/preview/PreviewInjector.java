package preview;

/**
 * Injects the Preview screen; its members need no injection.
 */
public interface PreviewInjector {
    void injectPreview();
}
