/*
 * Adapts an error callback into a one-argument Kotlin function. When it is invoked with an
 * ApiException, it first launches the stored suspend block in the stored scope, then passes the
 * exception to onError. Its only state is the three values given to the constructor.
 */
package app.flow;

import com.fg.zjz.entity.UiState;
import com.fg.zjz.network.ApiException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ApiErrorHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final Function1<ApiException, Unit> onError;
    public final Function3<CoroutineScope, UiState, Continuation<? super Unit>, Object> block;

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an ApiException.
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The block is started before onError is called. CoroutineLauncher and CoroutinesBlock
        // decide when it actually runs.
        CoroutineLauncher.launch(this.scope, null, new CoroutinesBlock(this.block, null));
        this.onError.invoke(apiException);
        return Unit.INSTANCE;
    }

    public ApiErrorHandler(CoroutineScope scope, Function1<? super ApiException, Unit> onError, Function3<? super CoroutineScope, ? super UiState, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.scope = scope;
        this.onError = (Function1<ApiException, Unit>) onError;
        this.block = (Function3<CoroutineScope, UiState, Continuation<? super Unit>, Object>) block;
    }
}
