/*
 * Gives drawables served from the memory cache no animation and gives every other source a
 * cross-fade with crossFade turned off.
 */
package app.image.transition;

import android.graphics.drawable.Drawable;

import app.image.load.DataSource;

public final class TransitionFactoryImpl implements TransitionFactory<Drawable> {
    public final int durationMillis;
    public CrossFadeTransition crossFadeTransition;

    public TransitionFactoryImpl(int i) {
        this.durationMillis = i;
    }

    @Override
    public final Transition build(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.a;
        }
        // The cross-fade is built lazily on first need and then reused by every later build call.
        if (this.crossFadeTransition == null) {
            this.crossFadeTransition = new CrossFadeTransition(this.durationMillis, false);
        }
        return this.crossFadeTransition;
    }
}
