/*
 * Stand-in for LoadSir's ViewTarget (com.kingja.loadsir, not served): puts a LoadLayout in the
 * view's place in its parent and the view inside it.
 */
package target;

import android.view.View;
import android.view.ViewGroup;

import app.bind.LoadLayout;
import callback.Callback;

public class ViewTarget implements TargetAdapter {
    @Override
    public boolean equals(Object target) {
        return target instanceof View;
    }

    @Override
    public LoadLayout createContext(Object target, Callback.Listener listener) {
        View view = (View) target;
        LoadLayout context = new LoadLayout(view.getContext(), listener);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(context, index, params);
        }
        context.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return context;
    }
}
