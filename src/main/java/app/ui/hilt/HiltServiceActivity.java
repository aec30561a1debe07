/*
 * Base data-binding activity that provides its Hilt component and view-model factory. The
 * component manager is created lazily on first use under a lock. The constructor registers a
 * listener that injects once a context exists. The view-model factory wraps the default one with
 * Hilt's activity factory.
 */
package app.ui.hilt;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltServiceActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the first check cheap, and the second
        // check under componentLock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltServiceActivity() {
        this.injected = false;
        // Registered in the constructor so injection can run as soon as the activity has a
        // context.
        addOnContextAvailableListener(new ServiceActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
