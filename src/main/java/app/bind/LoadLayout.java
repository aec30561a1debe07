package app.bind;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import app.callback.SuccessCallback;
import callback.Callback;

/**
 * Wraps a page's content. showCallback(type) shows the content for the success state, or the view
 * of the registered callback of that type over it.
 */
public final class LoadLayout extends FrameLayout {
    private final Map<Class, Callback> callbacks = new HashMap<>();
    private final Callback.Listener listener;
    private View shown;

    public LoadLayout(Context context, Callback.Listener listener) {
        super(context);
        this.listener = listener;
    }

    public void setupCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    public void showCallback(Class type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(type);
        } else {
            post(new ShowCallbackRunnable(this, type));
        }
    }

    public void showCallbackView(Class type) {
        if (shown != null) {
            removeView(shown);
            shown = null;
        }
        Callback callback = callbacks.get(type);
        if (type != SuccessCallback.class && callback != null) {
            shown = callback.getRootView(getContext(), listener);
            addView(shown);
        }
        // The content is the first child; it shows only in the success state.
        getChildAt(0).setVisibility(shown == null ? VISIBLE : INVISIBLE);
    }
}
