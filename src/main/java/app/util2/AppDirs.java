/*
 * Returns the app's internal files directory as an absolute path, or an empty string when it is
 * unavailable.
 */
package app.util2;

import com.fg.zjz.App;

import java.io.File;

public final class AppDirs {
    public static String getFilesDirPath() {
        File file = App.instance.getFilesDir();
        return file == null ? "" : file.getAbsolutePath();
    }
}
