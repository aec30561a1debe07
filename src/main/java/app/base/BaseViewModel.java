/*
 * Launches network requests from a view model and publishes their UI state through LiveData. The
 * static requestNet$default replaces each argument whose bit is set in mask with a built-in
 * default, null-checks the callbacks, and then starts the request in the view model's coroutine
 * scope. One ErrorHandler and one RequestNetLambda are built per call and shared by the
 * ApiErrorHandler that receives failures and the RequestFlowBuilder that runs the block with its
 * delay, retry and success settings. The nested lambdas are those defaults: they do nothing,
 * answer false, or give 500 ms.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fg.zjz.entity.UiState;
import com.fg.zjz.network.ApiException;
import com.fg.zjz.network.AppResponseResult;

import app.flow.ApiErrorHandler;
import app.flow.CoroutineBuildersKt;
import app.flow.RequestFlowBuilder;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<UiState> mutableState = new MutableLiveData<>();
    /**
     * Same object as mutableState, exposed under a raw type, so observers of uiState see every
     * value posted to mutableState.
     */
    public final MutableLiveData uiState = mutableState;

    /**
     * When a bit is set, the matching argument is ignored. For example, mask 0x42 keeps the
     * caller's delay, retries, predicates and callbacks but swaps in the do-nothing state callback
     * and the fixed 500 ms retry delay.
     */
    public static Job requestNet$default(BaseViewModel viewModel, Function2 block, Function3 state, boolean showLoading,
            long delayMillis, long timeoutMillis, int retryCount, Function1 retryDelay, Function2 retryPredicate,
            Function3 success, Function1 error, int mask, Object marker) {
        // Default state callback: each invoke builds a fresh instance bound to the passed
        // continuation and runs its body at once, ignoring the scope and the new UiState.
        @DebugMetadata(c = "com.fg.zjz.base.BaseViewModel$requestNet$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
        final class DefaultStateCallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            public DefaultStateCallback(Continuation<? super DefaultStateCallback> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scopeArg, Object stateArg, Object continuationArg) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                UiState newState = (UiState) stateArg;
                Continuation continuation = (Continuation) continuationArg;
                DefaultStateCallback callback = new DefaultStateCallback(continuation);
                Unit unit = Unit.INSTANCE;
                // Unit is not a failure result, so throwOnFailure has nothing to rethrow and the
                // body finishes synchronously with Unit.
                callback.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
        // Bits of mask select the default arguments.
        // Bit 0x2 selects the default state callback; without it the given one is used.
        Function3 stateCallback;
        if ((mask & 2) != 0) {
            stateCallback = new DefaultStateCallback(null);
        } else {
            stateCallback = state;
        }
        // Bit 0x4 turns loading on; without it showLoading is used.
        boolean loading = (mask & 4) != 0 || showLoading;
        // Bit 0x8 sets the delay before the request to 0; otherwise delayMillis is used.
        long delay = (mask & 8) != 0 ? 0L : delayMillis;
        // Bit 0x20 gives 3 retries; with it clear retryCount is used.
        int retries = (mask & 0x20) != 0 ? 3 : retryCount;
        Function1 retryDelayFunction;
        // Bit 0x40 selects DefaultRetryDelay, 500 ms for any attempt number; otherwise the
        // caller's retryDelay is used.
        if ((mask & 0x40) != 0) {
            retryDelayFunction = DefaultRetryDelay.INSTANCE;
        } else {
            retryDelayFunction = retryDelay;
        }
        // Default retry predicate: answers false for every throwable without inspecting it, and
        // create lets SuspendLambda make a new instance bound to a continuation.
        @DebugMetadata(c = "com.fg.zjz.base.BaseViewModel$requestNet$3", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
        final class DefaultRetryPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object throwableArg, Object continuationArg) {
                Throwable throwable = (Throwable) throwableArg;
                Continuation continuation = (Continuation) continuationArg;
                new DefaultRetryPredicate(continuation).invokeSuspend(Unit.INSTANCE);
                return Boolean.FALSE;
            }

            public DefaultRetryPredicate(Continuation<? super DefaultRetryPredicate> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DefaultRetryPredicate((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return Boolean.FALSE;
            }
        }
        Function2 retryPredicateCallback;
        // Bit 0x80 selects the default retry predicate; without it the given one is used.
        if ((mask & 0x80) != 0) {
            retryPredicateCallback = new DefaultRetryPredicate(null);
        } else {
            retryPredicateCallback = retryPredicate;
        }
        // Default success callback, built like the default state callback: it ignores the
        // AppResponseResult and completes with Unit at once.
        @DebugMetadata(c = "com.fg.zjz.base.BaseViewModel$requestNet$4", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
        final class DefaultSuccessCallback extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            public DefaultSuccessCallback(Continuation<? super DefaultSuccessCallback> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scopeArg, Object resultArg, Object continuationArg) {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                AppResponseResult responseResult = (AppResponseResult) resultArg;
                Continuation continuation = (Continuation) continuationArg;
                DefaultSuccessCallback callback = new DefaultSuccessCallback(continuation);
                Unit unit = Unit.INSTANCE;
                callback.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
        // Bit 0x100 selects that default; otherwise success is passed on as given, with no null
        // check below.
        Function3 successCallback = (mask & 0x100) != 0 ? new DefaultSuccessCallback(null) : success;
        Function1 errorPredicate;
        // Bit 0x200 selects DefaultErrorPredicate, which answers false, so ErrorHandler toasts
        // every ApiException; a caller's predicate can return true to suppress the toast.
        if ((mask & 0x200) != 0) {
            errorPredicate = DefaultErrorPredicate.INSTANCE;
        } else {
            errorPredicate = error;
        }
        // These checks run after the defaults are filled in, so only a null that the caller left
        // in place throws, and it throws before anything is launched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(stateCallback, "state");
        Intrinsics.checkNotNullParameter(retryDelayFunction, "retryDelay");
        Intrinsics.checkNotNullParameter(retryPredicateCallback, "retryPredicate");
        Intrinsics.checkNotNullParameter(errorPredicate, "error");
        // viewModelScope is cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Handed to both the ApiErrorHandler and the RequestFlowBuilder, so both paths use the
        // same state callback, loading flag and view model.
        RequestNetLambda requestNetLambda = new RequestNetLambda(stateCallback, loading, viewModel, null);
        // The same instance goes to both the failure handler and the flow builder, so each path
        // applies the same predicate-then-toast rule to an ApiException.
        ErrorHandler errorHandler = new ErrorHandler(errorPredicate);
        // Fresh holders on every call, so one request's retry flag and counter never carry over to
        // another request.
        Ref.BooleanRef retryingRef = new Ref.BooleanRef();
        Ref.IntRef retryCounterRef = new Ref.IntRef();
        return CoroutineBuildersKt.launchRequest(scope, new ApiErrorHandler(scope, errorHandler, requestNetLambda),
                new RequestFlowBuilder(delay, block, 0L, requestNetLambda, retryingRef, retryDelayFunction, retryCounterRef,
                        retries, retryPredicateCallback, errorHandler, successCallback));
    }

    public static final class DefaultErrorPredicate extends Lambda implements Function1 {

        public static final DefaultErrorPredicate INSTANCE = new DefaultErrorPredicate();

        public DefaultErrorPredicate() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ApiException apiException = (ApiException) obj;
            Intrinsics.checkNotNullParameter(apiException, "it");
            return Boolean.FALSE;
        }
    }

    public static final class DefaultRetryDelay extends Lambda implements Function1 {

        public static final DefaultRetryDelay INSTANCE = new DefaultRetryDelay();

        public DefaultRetryDelay() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ((Number) obj).intValue();
            return 500L;
        }
    }
}
