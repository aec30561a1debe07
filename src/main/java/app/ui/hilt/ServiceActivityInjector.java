/*
 * Injects a ServiceActivity's dependencies through its generated component once its context is
 * available.
 */
package app.ui.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fg.zjz.ui.service.ServiceActivity;
import service.ServiceInjector;

public final class ServiceActivityInjector implements OnContextAvailableListener {
    public final HiltServiceActivity activity;

    public ServiceActivityInjector(HiltServiceActivity activity) {
        this.activity = activity;
    }

    // Runs the generated injection only once per activity.
    @Override
    public final void onContextAvailable(Context context) {
        HiltServiceActivity hiltServiceActivity = this.activity;
        if (!hiltServiceActivity.injected) {
            // Set before injecting, so a later callback does not retry even if injection throws.
            hiltServiceActivity.injected = true;
            // generatedComponent() creates the component on first call. The casts assume it is a
            // ServiceInjector and the activity a ServiceActivity, and otherwise they throw
            // ClassCastException.
            ServiceInjector injector = (ServiceInjector) hiltServiceActivity.generatedComponent();
            ServiceActivity serviceActivity = (ServiceActivity) hiltServiceActivity;
            injector.injectService(serviceActivity);
        }
    }
}
