/*
 * Base class for slant layouts whose shape is chosen by a theme index. Each subclass reports its
 * number of themes and reads theme in applyLayout.
 */
package app.slant;

import android.util.Log;

import app.layout.SlantLayout;

public abstract class SlantLayoutTheme extends SlantLayout {
    public int theme;

    public abstract int getThemeCount();

    public SlantLayoutTheme(int theme) {
        // A theme that is too large is only logged and still stored, and a negative theme is not
        // checked.
        if (theme >= getThemeCount()) {
            Log.e("NumberSlantLayout", "NumberSlantLayout: the most theme count is " + getThemeCount() + " ,you should let theme from 0 to " + (getThemeCount() - 1) + " .");
        }
        this.theme = theme;
    }
}
