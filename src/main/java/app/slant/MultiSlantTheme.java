/*
 * Six layouts, each made by two cutArea calls. The first call splits area 0, and the second splits
 * area 0 or area 1. The end ratios 0.56 and 0.44 slant a cut, while 0.5 and 0.5 keep it straight.
 * Themes outside 0 to 5 do nothing.
 */
package app.slant;

public final class MultiSlantTheme extends SlantLayoutTheme {

    @Override
    public final int getThemeCount() {
        return 6;
    }

    public MultiSlantTheme(int theme) {
        super(theme);
    }

    @Override
    public final void applyLayout() {
        if (this.theme == 0) {
            cutArea(0, 1, 0.5f, 0.5f);
        } else if (this.theme == 1) {
            cutArea(0, 1, 0.5f, 0.5f);
            cutArea(1, 2, 0.56f, 0.44f);
            return;
        } else if (this.theme == 2) {
            cutArea(0, 2, 0.5f, 0.5f);
            cutArea(0, 1, 0.56f, 0.44f);
            return;
        } else if (this.theme == 3) {
            cutArea(0, 2, 0.5f, 0.5f);
            cutArea(1, 1, 0.56f, 0.44f);
            return;
        } else if (this.theme == 4) {
            cutArea(0, 1, 0.44f, 0.56f);
        } else if (this.theme == 5) {
            cutArea(0, 2, 0.56f, 0.44f);
            cutArea(1, 1, 0.44f, 0.56f);
            return;
        } else {
            return;
        }
        // Reached only by themes 0 and 4, which share this second cut.
        cutArea(0, 2, 0.56f, 0.44f);
    }
}
