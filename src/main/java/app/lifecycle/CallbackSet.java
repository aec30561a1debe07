/*
 * Fans out create, resume and destroy events to every subscribed listener, in whatever order the
 * set yields them.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import listener.LifecycleListener;
import util.ListUtils;

public final class CallbackSet implements LifecycleCallbacks {

    /**
     * Backed by a WeakHashMap, so a listener held nowhere else can be collected and silently drops
     * out, and adding the same listener twice keeps one entry.
     */
    public final Set<LifecycleListener<?>> subscribers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onCreate() {
        // iterate over a copy so the set may change while notifying
        for (LifecycleListener<?> subscriber : ListUtils.copyOf(subscribers)) {
            subscriber.onCreate();
        }
    }
 
    @Override
    public final void onResume() {
        for (LifecycleListener<?> subscriber : ListUtils.copyOf(subscribers)) {
            subscriber.onResume();
        }
    }
    @Override
    public final void onDestroy() {
        for (LifecycleListener<?> subscriber : ListUtils.copyOf(subscribers)) {
            subscriber.onDestroy();
        }
    }
}
