/*
 * Keeps one Registry of callbacks and target adapters and binds pages to it. register finds the
 * first adapter that accepts the source, lets it build the LoadLayout, and wraps that layout with
 * the registry in a LoadService.
 */
package app.bind;

import callback.Callback;

import java.util.ArrayList;

import target.ActivityTarget;
import target.TargetAdapter;
import target.ViewTarget;

public final class LoadSir {
       
    public Registry registry;
    public static volatile LoadSir instance;

    public LoadSir() {
        registry = new Registry();
    }

    public final LoadService register(Object source, Callback.Listener listener) {
        for (TargetAdapter target : registry.targets) {
            // The adapter's equals decides whether it accepts the source. The first match wins, so
            // ActivityTarget is tried before ViewTarget.
            if (target.equals(source)) {
                LoadLayout loadLayout = target.createContext(source, listener);
                return new LoadService<Object>(loadLayout, registry);
            }
        }
        // Reached only when no adapter accepts the source; no layout is built in that case.
        throw new IllegalArgumentException("No TargetContext fit it");
    }
    
    public static LoadSir getInstance() {
        // Double-checked locking on the volatile field, so all callers share a single LoadSir.
        if (LoadSir.instance == null) {
            synchronized (LoadSir.class) {
                if (LoadSir.instance == null) {
                    LoadSir.instance = new LoadSir();
                }
            }
        }
        return LoadSir.instance;
    }

    public static final class Registry {
        public ArrayList<Callback> callbacks;
        public ArrayList<TargetAdapter> targets;

        public Registry() {
            callbacks = new ArrayList<Callback>();
            targets = new ArrayList<TargetAdapter>();
            // Adding adapters here changes the matching order in register.
            targets.add(new ActivityTarget());
            targets.add(new ViewTarget());
        }

    }
}
