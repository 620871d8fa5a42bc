/*
 * Adapts an Android Handler to ScheduledExecutorService: execute posts the runnable, and schedule
 * posts a FutureTask at an uptime deadline. A task is cancelled by removing its callback from the
 * handler. Repeating schedules and every shutdown method throw, and the shutdown queries report
 * false, because the looper's own lifetime ends the executor.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** An executor on a Handler's looper; like the looper, it is never shut down through the executor. */
public final class HandlerExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // post returns false when the looper is quitting; this surfaces as the standard rejection.
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The runnable is wrapped as a Callable whose result is null, so both schedule forms share
        // one path.
        return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        // The deadline is on the uptimeMillis clock that postAtTime uses: a 2-second delay gives
        // now + 2000.
        Scheduled<V> task = new Scheduled<>(callable, SystemClock.uptimeMillis() + unit.toMillis(delay));
        if (!handler.postAtTime(task, task.atMillis)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
        return task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Both repeating forms throw; callers must reschedule themselves.
        throw new UnsupportedOperationException("HandlerExecutor does not repeat tasks");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor does not repeat tasks");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down: quit its looper");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down: quit its looper");
    }

    @Override
    public boolean isShutdown() {
        // With no shutdown possible, both state queries return a constant false.
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down: quit its looper");
    }

    /** A task posted for a time on the looper's clock; cancelling removes it from the handler. */
    private final class Scheduled<V> extends FutureTask<V> implements ScheduledFuture<V> {
        final long atMillis;

        Scheduled(Callable<V> callable, long atMillis) {
            super(callable);
            this.atMillis = atMillis;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // The delay goes negative once the deadline has passed.
            return unit.convert(atMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            // Orders tasks by remaining delay, earliest first.
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Removing the callback first keeps a still-queued task from running; super.cancel
            // then marks the future cancelled and reports whether it was still pending.
            handler.removeCallbacks(this);
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
