// Replaces the album picker library's static settings (EasyPhotos' setting.Setting).
package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

/**
 * Static, like the library's: a value stays until a later request overwrites it.
 */
public final class PickerSettings {
    /** Authority of the FileProvider that gets the camera's output uri. */
    public static String fileProviderAuthority;
    /** More than 1 lets the system picker return several items. */
    public static int maxCount = 1;
    /** The library's "use width" switch; the system picker has no such choice. */
    public static boolean featureEnabled;
    /** "video" makes the album pick videos instead of images. */
    public static List<String> filterTypes = new ArrayList<>();
    /** Loads the library's own album thumbnails; the system picker draws its own. */
    public static ImageLoader imageEngine;

    private PickerSettings() {
    }
}
