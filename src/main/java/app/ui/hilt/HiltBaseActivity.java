package app.ui.hilt;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements a7.b_2 {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public boolean injected;

    @Override
    public final Object e() {
        // Double-checked locking. The lock is taken only while the manager is still null. The
        // volatile field makes other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public HiltBaseActivity() {
        this.injected = false;
        // Each instance registers its own injector. Because injected starts false, the first call
        // of that injector performs the injection.
        s(new ServiceActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, so the superclass factory still
        // backs it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
