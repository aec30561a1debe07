/*
 * Supplies one shared transition that does nothing and returns false, which leaves the target to
 * set the resource itself, plus a factory that hands out that same instance for any data source.
 */
package app.image.transition;

import app.image.load.DataSource;

public final class NoTransition<R> implements Transition<R> {
    public static final NoTransition<?> a = new NoTransition<>();
    public static final NoTransition.a_2 b = new NoTransition.a_2<>();

    @Override
    public final boolean transition(R r, Transition.ViewAdapter adapter) {
        return false;
    }

    public static final class a_2<R> implements TransitionFactory<R> {
        @Override
        public final Transition build(DataSource dataSource) {
            return NoTransition.a;
        }
    }
}
