package app.di2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wechat.WxApiHolder;

public final class ServiceInitializer extends Lambda<IWXAPI> implements Function0<IWXAPI> {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();

    public ServiceInitializer() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    public final IWXAPI invoke() {
        return WxApiHolder.getApi();
    }
}
