/*
 * Base activity that creates its Hilt activity component lazily and supplies the Hilt view-model
 * factory. The constructor registers an injector that runs once the context is available. The
 * injector calls generatedComponent(), which builds the ActivityComponentManager at most once by
 * checking twice under lock. The field is volatile so that other threads see the finished manager.
 */
package app.explain;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPictureExplainActivity<BIND extends ViewDataBinding>
        extends DataBindingActivity<BIND>
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set by PictureExplainActivityInjector so that injection runs only once.
     */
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

  public HiltPictureExplainActivity() {
    addOnContextAvailableListener(new PictureExplainActivityInjector(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory wraps the default factory from the superclass rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
