package take;

/**
 * Injects the TakePicture screen; its members need no injection.
 */
public interface TakePictureInjector {
    void injectTakePicture();
}
