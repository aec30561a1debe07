package app.di2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.pay.PayListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceHolder {

    /**
     * Kit.lazy is given ServiceInitializer.INSTANCE as the factory; its result is cast to Lazy.
     */
    public final Lazy<IWXAPI> lazyService = LazyKt.lazy(ServiceInitializer.INSTANCE);
    public PayListener activityResult;

    public void setPay(PayListener listener) {
        activityResult = listener;
    }
}
