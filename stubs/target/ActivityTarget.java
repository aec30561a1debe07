/*
 * Stand-in for LoadSir's ActivityTarget (com.kingja.loadsir, not served): wraps the content view
 * of an activity.
 */
package target;

import android.app.Activity;
import android.view.ViewGroup;

import app.bind.LoadLayout;
import callback.Callback;

public class ActivityTarget extends ViewTarget {
    @Override
    public boolean equals(Object target) {
        return target instanceof Activity;
    }

    @Override
    public LoadLayout createContext(Object target, Callback.Listener listener) {
        ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
        return super.createContext(content.getChildAt(0), listener);
    }
}
