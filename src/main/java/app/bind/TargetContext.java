package app.bind;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import app.callback.Annotation;
import callback.Callback;

/**
 * Wraps a page's content. show(type) shows the content for the success state, or the view of the
 * registered callback of that type over it.
 */
public final class TargetContext extends FrameLayout {
    private final Map<Class, Callback> callbacks = new HashMap<>();
    private final Callback.Listener listener;
    private View shown;

    public TargetContext(Context context, Callback.Listener listener) {
        super(context);
        this.listener = listener;
    }

    public void setupCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void show(Class type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invoke(type);
        } else {
            post(new TargetInvoker(this, type));
        }
    }

    public void invoke(Class type) {
        if (shown != null) {
            removeView(shown);
            shown = null;
        }
        Callback callback = callbacks.get(type);
        if (type != Annotation.class && callback != null) {
            shown = callback.getRootView(getContext(), listener);
            addView(shown);
        }
        // The content is the first child; it shows only in the success state.
        getChildAt(0).setVisibility(shown == null ? VISIBLE : INVISIBLE);
    }
}
