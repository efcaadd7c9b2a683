// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.common.util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class Util {
    private Util() {
    }

    /** Runs the task and then completes the future with the value, or with the task's failure. */
    public static <T> void a(SettableFuture<T> future, Runnable task, T value) {
        try {
            if (future.isCancelled()) {
                return;
            }
            task.run();
            future.set(value);
        } catch (Throwable e) {
            future.setException(e);
        }
    }

    /** Completes the output with the done input's value passed through the function. */
    public static <U, T> void c(ListenableFuture<U> input, SettableFuture<T> output, AsyncFunction<U, T> function) {
        U value;
        try {
            value = Futures.getDone(input);
        } catch (CancellationException e) {
            output.cancel(false);
            return;
        } catch (ExecutionException e) {
            output.setException(e.getCause() == null ? e : e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            output.setException(e);
            return;
        }
        try {
            output.setFuture(function.apply(value));
        } catch (Throwable e) {
            output.setException(e);
        }
    }
}
