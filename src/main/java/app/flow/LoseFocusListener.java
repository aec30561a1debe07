/*
 * Focus listener for a view that reacts only when focus is lost.
 */
package app.flow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * 焦点监听：失去焦点时调用 onLoseFocus
 * */
public final class LoseFocusListener implements View.OnFocusChangeListener {
    public final Function0 onLoseFocus;

    public LoseFocusListener(Function0 onLoseFocus) {

        this.onLoseFocus = onLoseFocus;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function0 action = onLoseFocus;
        // A null callback throws here on each focus change, not when the listener is built.
        Intrinsics.checkNotNullParameter(action, "$loseFun");
        if (!hasFocus) {
            action.invoke();
        }
    }
}
