package app.ui.agreement;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injecting base of AgreementActivity, like the other screens' Hilt bases.
 */
public abstract class HiltAgreementActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure that only one manager is created, even when it
        // is called concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltAgreementActivity() {
        addOnContextAvailableListener(new AgreementActivityInjector(this));
    }

    // Set once AgreementActivityInjector has injected this activity.
    public boolean injected = false;

    /**
     * 包装父类提供的 ViewModel 工厂
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This wraps the superclass ViewModel factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
