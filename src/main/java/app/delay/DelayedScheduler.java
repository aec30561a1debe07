/*
 * Gives a main-thread dispatcher delayed scheduling by passing each request straight to the shared
 * defaults in Delay.
 */
package app.delay;

import app.context.TaskContext;

import app.eventloop.MainDispatcher;
import app.eventloop.Delay;
import app.eventloop.DisposableHandle;

public abstract class DelayedScheduler extends MainDispatcher implements Delay {
    @Override
    public DisposableHandle scheduleDelayed(long delay, Runnable runnable, TaskContext timeUnit) {
      return Delay.Defaults.scheduleDelayed(delay,runnable,timeUnit);
    }

}
