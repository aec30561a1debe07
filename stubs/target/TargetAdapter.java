/*
 * Stand-in for LoadSir's ITarget (com.kingja.loadsir, not served): says whether it can wrap an
 * object and wraps its content in a LoadLayout.
 */
package target;

import app.bind.LoadLayout;
import callback.Callback;

public interface TargetAdapter {
    boolean equals(Object target);

    LoadLayout createContext(Object target, Callback.Listener listener);
}
