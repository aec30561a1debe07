package service;

import com.fg.zjz.ui.service.ServiceActivity;

/**
 * Injects the Service screen; its members need no injection.
 */
public interface ServiceInjector {
    void injectService(ServiceActivity serviceActivity);
}
