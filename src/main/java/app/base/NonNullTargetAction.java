/*
 * Callback whose e() only checks that the BaseActivity given at construction is not null, throwing
 * otherwise.
 */
package app.base;

import java.util.Objects;

public final class NonNullTargetAction implements h6.a_2.b_2 {
    public final BaseActivity target;

    public NonNullTargetAction(BaseActivity baseActivity) {
        this.target = baseActivity;
    }

    @Override
    public final void e() {
        Objects.requireNonNull(this.target);
    }
}
