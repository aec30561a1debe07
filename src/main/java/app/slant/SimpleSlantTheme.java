/*
 * Theme 0 or 1 makes one slanted cut of area 0, with ends at 0.56 and 0.44, in direction 1 or 2.
 * Other themes leave the area uncut.
 */
package app.slant;

public final class SimpleSlantTheme extends SlantLayoutTheme {
    @Override
    public final int getThemeCount() {
        return 2;
    }

    public SimpleSlantTheme(int theme) {
        super(theme);
    }

    @Override
    public final void applyLayout() {
        if (this.theme == 0) {
            cutArea(0, 1, 0.56f, 0.44f);
        } else if (this.theme == 1) {
            cutArea(0, 2, 0.56f, 0.44f);
        }
    }
}
