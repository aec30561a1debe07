package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import generated.GeneratedComponent;

/**
 * DaggerAppComponent, the root, extends this; HiltAppBase casts the component to AppComponent.
 */
public abstract class ActivityComponentBase implements AppComponent,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
