/*
 * Types the app-wide Hilt component: it injects App and exposes the activity-retained component
 * builder entry point.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements AppComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
