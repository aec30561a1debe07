package util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * View background helpers the bindings call.
 */
public final class ViewBackgrounds {

    /**
     * Gives view a background of one solid colour with corners rounded by radius pixels.
     */
    public static void setRoundBg(View view, float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }
}
