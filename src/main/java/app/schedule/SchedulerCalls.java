/*
 * Runs a callable that supplies a scheduler and rejects a null result, and sends an error to the
 * current thread's uncaught-exception handler.
 */
package app.schedule;

import app.reactive.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.errors.ExceptionHelper;

public final class SchedulerCalls {

    public static Scheduler callSchedulerSupplier(Callable<Scheduler> schedulerCallable) {
        try {
            Scheduler scheduler = schedulerCallable.call();


            Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");

            return scheduler;
        } catch (Throwable ex) {
            // Every failure goes through ExceptionHelper.wrap before it is thrown, including the
            // callable's own exceptions and the NullPointerException from the null check.
            throw ExceptionHelper.wrap(ex);
        }
    }

    public static void reportUnhandledError(Throwable t) {
        Throwable e = t != null ? t : new NullPointerException(
                "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        e.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
    }
}
