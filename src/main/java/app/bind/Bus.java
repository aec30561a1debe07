package app.bind;

import callback.Callback;

import java.util.ArrayList;

import target.ActivityTarget;
import target.TargetAdapter;
import target.ViewTarget;

public final class Bus {
       
    public Registry registry;
    public static volatile Bus instance;

    public Bus() {
        registry = new Registry();
    }

    public final TargetBinder bindTarget(Object source, Callback.Listener listener) {
        for (TargetAdapter binder : registry.binders) {
            // Adapters are tried in registration order, activity first and then view. The first
            // one whose equals accepts the source wins.
            if (binder.equals(source)) {
                TargetContext target = binder.createContext(source, listener);
                return new TargetBinder<Object>(target, registry);
            }
        }
        // Reached when no adapter accepts the source.
        throw new IllegalArgumentException("No TargetContext fit it");
    }
    
    public static Bus getInstance() {
        // Double-checked locking on the volatile field, so all callers share a single Bus.
        if (Bus.instance == null) {
            synchronized (Bus.class) {
                if (Bus.instance == null) {
                    Bus.instance = new Bus();
                }
            }
        }
        return Bus.instance;
    }

    public static final class Registry {
        public ArrayList<Callback> callbacks;
        public ArrayList<TargetAdapter> binders;

        public Registry() {
            callbacks = new ArrayList<Callback>();
            binders = new ArrayList<TargetAdapter>();
            // Adding adapters here changes the matching order in bindTarget.
            binders.add(new ActivityTarget());
            binders.add(new ViewTarget());
        }

    }
}
