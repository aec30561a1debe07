package take;

import com.fg.zjz.ui.picture.take.TakePictureActivity;

/**
 * Injects the TakePicture screen; its members need no injection.
 */
public interface TakePictureInjector {
    void injectTakePicture(TakePictureActivity takePictureActivity);
}
