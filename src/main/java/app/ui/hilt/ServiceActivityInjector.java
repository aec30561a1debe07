package app.ui.hilt;

import com.fg.zjz.ui.service.ServiceActivity;

public final class ServiceActivityInjector implements b.b_2 {
    public final HiltBaseActivity activity;

    public ServiceActivityInjector(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    // Runs the generated injection only once per activity.
    @Override
    public final void a() {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (!hiltBaseActivity.injected) {
            // The flag is set before injection starts, so a second call sees it and returns
            // without injecting again.
            hiltBaseActivity.injected = true;
            ServiceActivityGeneratedInjector injector = (ServiceActivityGeneratedInjector) hiltBaseActivity.e();
            // Throws ClassCastException for any subclass that is not a ServiceActivity.
            ServiceActivity serviceActivity = (ServiceActivity) hiltBaseActivity;
            injector.injectServiceActivity();
        }
    }
}
