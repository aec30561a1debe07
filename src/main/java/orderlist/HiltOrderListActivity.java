/*
 * The constructor registers a listener that, on the first available context, casts the component
 * to OrderListInjector and calls it. generatedComponent builds the component manager on first use,
 * and the view model factory wraps the default one.
 */
package orderlist;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the order list screen: injects once a context exists and builds its view models
 * through the app component's factory.
 */
public abstract class HiltOrderListActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public HiltOrderListActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag is set before injection, so later or re-entrant context callbacks skip
                // it.
                injected = true;
                ((OrderListInjector) generatedComponent()).injectOrderList();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: at most one manager is ever created, even
        // under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback for view models that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
