package explain;

import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

/**
 * Injects the Explain screen; its members need no injection.
 */
public interface ExplainInjector {
    void injectExplain(PictureExplainActivity pictureExplainActivity);
}
