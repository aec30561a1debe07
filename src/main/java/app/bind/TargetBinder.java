package app.bind;

import android.os.Handler;

import callback.Callback;

import java.util.ArrayList;

public final class TargetBinder<T> {

    public TargetContext target;

    public TargetBinder(TargetContext targetContext, Bus.Registry registry) {
        target = targetContext;
        ArrayList<Callback> tasks = registry.callbacks;
        // Every callback in the registry is applied to each new target, in list order.
        if ((tasks != null) && (tasks.size() > 0)) {
            for (Callback callback : tasks) {
                target.setupCallback(callback);
            }
        }
        // new Handler() binds to the calling thread's Looper and throws on a thread that has none.
        Handler handler = new Handler();
        handler.post(new EmptyRunnable(this));
    }
}
