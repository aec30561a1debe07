/*
 * Stand-in for LoadSir's Callback (com.kingja.loadsir, not served): a state of a status layout,
 * whose view comes from the layout that onCreateView names.
 */
package callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    /** Told when the user taps a state's view to load the page again. */
    public interface Listener {
        void onReload(View view);
    }

    protected abstract int onCreateView();

    public View getRootView(Context context, Listener listener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(listener::onReload);
        return view;
    }
}
