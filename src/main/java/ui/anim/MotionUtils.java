/*
 * Holds shared interpolator instances and a clamped linear interpolation helper for animations.
 */
package ui.anim;

import android.view.animation.DecelerateInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.LinearInterpolator;

public final class MotionUtils {
    /**
     * Each interpolator is created once when the class loads and is shared by all callers.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator =
            new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator =
            new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator =
            new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator =
            new DecelerateInterpolator();

    /**
     * Maps currentFraction from the window startFraction to endFraction onto startValue to
     * endValue, clamping outside the window; lerp(0, 100, 0.2, 0.6, 0.4) gives (0.4 - 0.2) / (0.6
     * - 0.2) = 0.5, so 50.
     */
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction,
                             float currentFraction) {
        if (currentFraction < startFraction) {
            return startValue;
        }
        if (currentFraction > endFraction) {
            return endValue;
        }
        // Both window edges fall through to this formula: currentFraction equal to startFraction
        // gives startValue, and equal to endFraction gives endValue.
        return (endValue - startValue) * ((currentFraction - startFraction) / (endFraction - startFraction)) + startValue;
    }
}
