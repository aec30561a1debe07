/*
 * Base for the application class: it creates the root component on demand and injects the running
 * App with it during onCreate.
 */
package app.di;

import android.app.Application;

import com.fg.zjz.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class HiltAppBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs on the manager's first generatedComponent() request, and the manager
     * returns that same component on later requests.
     */
    public final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return new DaggerAppComponent(new ApplicationContextModule(HiltAppBase.this));
            }
        });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // This cast holds because DaggerAppComponent extends SingletonComponentBase, which
        // implements AppComponent.
        AppComponent component = (AppComponent) componentManager.generatedComponent();
        // Throws ClassCastException unless the running application is an App.
        App app = (App) this;
        component.injectApp(app);
        super.onCreate();
    }
}
