package app.ui.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fg.zjz.ui.service.ServiceActivity;
import service.ServiceInjector;

public final class ServiceActivityInjector implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ServiceActivityInjector(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    // Runs the generated injection only once per activity.
    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            // The flag is set before injection starts, so a second call sees it and returns
            // without injecting again.
            hiltBaseActivity.injected = true;
            ServiceInjector injector = (ServiceInjector) hiltBaseActivity.generatedComponent();
            // Throws ClassCastException for any subclass that is not a ServiceActivity.
            ServiceActivity serviceActivity = (ServiceActivity) hiltBaseActivity;
            injector.injectService(serviceActivity);
        }
    }
}
