package app.di2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.pay.PayListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WxPayHelper {

    /**
     * The WeChat API, made by WxApiInitializer on first use.
     */
    public final Lazy<IWXAPI> lazyService = LazyKt.lazy(WxApiInitializer.INSTANCE);
    public PayListener activityResult;

    public void setPay(PayListener listener) {
        activityResult = listener;
    }
}
