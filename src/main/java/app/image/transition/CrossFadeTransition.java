/*
 * Cross-fades an image view from the drawable it currently shows to a newly loaded one. It wraps
 * both drawables in a TransitionDrawable and starts it at once. The adapter must be an
 * ImageViewTarget whose view is an ImageView.
 */
package app.image.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import app.image.target.ImageViewTarget;

public final class CrossFadeTransition implements Transition {
    public final boolean crossFade;
    public final int durationMillis;

    public CrossFadeTransition(int i, boolean z) {
        this.durationMillis = i;
        this.crossFade = z;
    }

    @Override
    public final boolean transition(Object obj, Transition.ViewAdapter adapter) {
        Drawable drawable = (Drawable) obj;
        Drawable currentDrawable = ((ImageView) ((ImageViewTarget) adapter).view).getDrawable();
        // An empty view fades in from a transparent ColorDrawable, because the TransitionDrawable
        // needs two layers to blend.
        if (currentDrawable == null) {
            currentDrawable = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, drawable});
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.durationMillis);
        ((ImageViewTarget) adapter).setDrawable(transitionDrawable);
        return true;
    }
}
