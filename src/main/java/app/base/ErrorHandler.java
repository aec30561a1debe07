package app.base;

import com.fg.zjz.network.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ToastUtils;

public final class ErrorHandler extends Lambda implements Function1 {
    public final Function1<ApiException, Boolean> predicate;

    public ErrorHandler(Function1<? super ApiException, Boolean> predicate) {
        super(1);
        this.predicate = (Function1) predicate;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The predicate returns true when the caller has handled the exception. Only an unhandled
        // one is toasted, as its message, a space and its code.
        if (!this.predicate.invoke(apiException).booleanValue()) {
            ToastUtils.show(apiException.getMessage() + " " + apiException.getCode());
        }
        return Unit.INSTANCE;
    }
}
