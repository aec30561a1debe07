/*
 * Base activity that gives a data-binding activity a Hilt activity component and view-model
 * factory. The constructor registers an injector that runs once the context is available. That
 * injector calls generatedComponent, which builds the component manager lazily.
 */
package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMainActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements GeneratedComponentManager<Object> {
	public volatile ActivityComponentManager componentManager;
	public final Object lock = new Object();
    public boolean injected = false;

	public HiltMainActivity() {
		addOnContextAvailableListener(new MainActivityInjector( this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field plus the lock mean concurrent first callers
		// create only one manager.
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so Hilt-provided view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
