/*
 * Callback whose e() only checks that the BaseFragment given at construction is not null, throwing
 * otherwise.
 */
package app.base;

import java.util.Objects;

public final class NonNullDelegateAction implements h6.a_2.b_2 {
    public final BaseFragment target;

    public NonNullDelegateAction(BaseFragment baseFragment) {
        this.target = baseFragment;
    }

    @Override
    public final void e() {
        Objects.requireNonNull(this.target);
    }
}
