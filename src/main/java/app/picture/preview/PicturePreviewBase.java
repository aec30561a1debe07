package app.picture.preview;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import preview.PreviewInjector;

/**
 * Injecting base of the preview screen, like the other screens' Hilt bases: the component comes
 * from Hilt's ActivityComponentManager and view models from Hilt's factory.
 */
public abstract class PicturePreviewBase<BIND extends ViewDataBinding>
        extends DataBindingActivity<BIND>
        implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public PicturePreviewBase() {
        // Injection waits for the context-available callback; the flag keeps it to one call.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((PreviewInjector) generatedComponent()).injectPreview();
            }
        });
    }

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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
