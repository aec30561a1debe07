/*
 * Chooses the transition to apply to a resource, based on where it was loaded from.
 */
package app.image.transition;

import app.image.load.DataSource;

public interface TransitionFactory<R> {
    Transition build(DataSource dataSource);
}
