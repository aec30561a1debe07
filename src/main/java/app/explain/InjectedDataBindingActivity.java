package app.explain;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;
import app.component.GeneratedComponentHolder;
import app.viewmodel.ViewModelFactoryWrapper;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectedDataBindingActivity<BIND extends ViewDataBinding>
        extends DataBindingActivity<BIND>
        implements GeneratedComponentHolder {

    /**
     * volatile lets the double-checked lazy creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public InjectedDataBindingActivity() {
    // Injection waits for the context-available callback instead of running in the constructor.
    addOnContextAvailableListener(new ContextInjector(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

}
