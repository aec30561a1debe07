/*
 * Base data-binding fragment that sets up Hilt injection by hand. It wraps the host context
 * through FragmentComponentManager, builds the fragment component lazily, and injects once on the
 * first attach. getContext and the layout inflater hand out the wrapped context. The default
 * view-model factory goes through Hilt's fragment factory.
 */
package app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.base.DataBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import tool.ToolInjector;

public abstract class HiltBaseFragment<BIND extends ViewDataBinding> extends DataBindingFragment<BIND> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while the fragment is detached and no wrapper has been made; once a
        // wrapper exists it is returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Made once, and later calls keep the first wrapper, which the attach check below
            // compares with the new activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the superclass callback as handled
        super.onAttach(activity);
        // Rejects attaching to a different activity, because the kept wrapper still points at the
        // first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock let only one manager be
        // created across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void inject() {
        // The flag stops a second injection when both onAttach overloads run for one attach.
        if (!injected) {
            injected = true;
            ((ToolInjector) generatedComponent()).injectTool();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
