/*
 * A shared no-argument Kotlin function whose invoke returns WxApiHolder.getApi(). It fits wherever
 * a Function0<IWXAPI>, such as a lazy initializer, is expected.
 */
package app.di2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wechat.WxApiHolder;

public final class WxApiInitializer extends Lambda<IWXAPI> implements Function0<IWXAPI> {
    public static final WxApiInitializer INSTANCE = new WxApiInitializer();

    public WxApiInitializer() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    public final IWXAPI invoke() {
        return WxApiHolder.getApi();
    }
}
