/*
 * Stand-in for LoadSir's ITarget (com.kingja.loadsir, not served): says whether it can wrap an
 * object and wraps its content in a TargetContext.
 */
package target;

import app.bind.TargetContext;
import callback.Callback;

public interface TargetAdapter {
    boolean equals(Object target);

    TargetContext createContext(Object target, Callback.Listener listener);
}
