// Replaces androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of the
// app's bindings. It maps a layout's views into an array, runs executeBindings after a rebind is
// requested and reruns it when an observed LiveData changes.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The layout's root view. */
    public final View mRoot;

    private final LiveData<?>[] mLiveData;

    private final Observer<Object>[] mObservers;

    private LifecycleOwner mLifecycleOwner;

    private boolean mPendingRebind;

    // set while observe() hands over the current value, which is not a change
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.mLiveData = new LiveData<?>[localFieldCount];
        this.mObservers = new Observer[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    /** Sets the variable with the given BR id; no binding here declares one this way. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs executeBindings now if anything is pending. */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Runs the pending bindings once, later on the main thread. A root that is not attached yet
     * keeps the run until it is.
     */
    protected void requestRebind() {
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        mRoot.post(mRebindRunnable);
    }

    /** Nothing can subscribe to property changes of these bindings, so no one is told. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** The owner the observed LiveData report to; until one is set they are not observed. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                mLiveData[i].removeObserver(mObservers[i]);
                observe(i);
            }
        }
    }

    /**
     * Observes observable as local field localFieldId, in place of what was observed there. A
     * change then goes to onFieldChange and, if that takes it, to a rebind. Returns whether the
     * field now holds another LiveData.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mLiveData[localFieldId] == observable) {
            return false;
        }
        if (mLiveData[localFieldId] != null) {
            mLiveData[localFieldId].removeObserver(mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = observable;
        if (observable != null) {
            final LiveData<?> liveData = observable;
            mObservers[localFieldId] = new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, liveData, 0)) {
                        requestRebind();
                    }
                }
            };
            observe(localFieldId);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId) {
        if (mLifecycleOwner == null) {
            return;
        }
        mInLiveDataRegisterObserver = true;
        try {
            ((LiveData<Object>) mLiveData[localFieldId]).observe(mLifecycleOwner, mObservers[localFieldId]);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /**
     * Collects the views of a layout: index 0 is the root, a view tagged "binding_N" goes to
     * index N, and any other view whose id viewsWithIds holds goes to that index.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        final Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
