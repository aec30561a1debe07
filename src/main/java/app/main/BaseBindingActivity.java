package app.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.e0_2;

import app.base.DataBindingActivity;

import hilt.GeneratedComponentHolder;

import viewmodel.ViewModelFactories;

public abstract class BaseBindingActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements GeneratedComponentHolder {
	public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	public final Object lock = new Object();
    public boolean injected = false;

	public BaseBindingActivity() {
		// The injector later casts this activity to MainActivity, so injecting from any other
		// subclass throws ClassCastException.
		s(new ComponentInjector( this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The volatile field makes sure the manager is created at most
		// once and that other threads see it.
		if (componentManager == null) {
			synchronized (lock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.a_2(this);
				}
			}
		}
		return componentManager.e();
	}

    @Override
    public final e0_2.b_2 u() {
        return ViewModelFactories.getActivityFactory(this, super.u());
    }
}
