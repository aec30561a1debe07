/*
 * Attaches each callback in the registry's list to the given load layout, skipping a null or empty
 * list, then posts a no-op runnable to a Handler on the constructing thread's looper.
 */
package app.bind;

import android.os.Handler;

import callback.Callback;

import java.util.ArrayList;

public final class LoadService<T> {

    public LoadLayout loadLayout;

    public LoadService(LoadLayout loadLayout, LoadSir.Registry registry) {
        this.loadLayout = loadLayout;
        ArrayList<Callback> tasks = registry.callbacks;
        if ((tasks != null) && (tasks.size() > 0)) {
            for (Callback callback : tasks) {
                loadLayout.setupCallback(callback);
            }
        }
        Handler handler = new Handler();
        handler.post(new EmptyRunnable(this));
    }
}
