/*
 * Base activity for the take-picture screen that supplies the Hilt activity component and the Hilt
 * view-model factory. The component manager is created lazily with double-checked locking on lock.
 * componentManager is volatile so other threads see it fully built. The constructor registers a
 * TakePictureActivityInjector, which injects once when the context becomes available, guarded by
 * injected.
 */
package picture.take.callbacks;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTakePictureActivity<BIND extends ViewDataBinding> extends DataBindingActivity<BIND> implements GeneratedComponentManager<Object> {
   public volatile ActivityComponentManager componentManager;
   public final Object lock;

   public boolean injected;

   public HiltTakePictureActivity() {
      this.lock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new TakePictureActivityInjector(this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The platform default factory is wrapped rather than replaced, so it remains the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
