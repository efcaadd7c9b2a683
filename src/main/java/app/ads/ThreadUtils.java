package app.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler workerHandler;
    public static final ScheduledExecutorService workerExecutor;

    static {
        Handler handler = null;
        // Up to three attempts at starting the worker thread
        int attempt = 0;
        while (attempt < 3) {
            try {
                HandlerThread thread;
                try {
                    thread = new HandlerThread(StringFog.decrypt("", ""));
                    try {
                        thread.start();
                        handler = new Handler(thread.getLooper());
                        break;
                    }
                    catch (Throwable throwable) {
                        // the thread is stopped below
                    }
                }
                catch (Throwable throwable) {
                    thread = null;
                }
                if (thread != null) {
                    thread.quitSafely();
                }
                String tag = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, true);
                attempt++;
            }
            catch (Throwable throwable) {
                String tag = StringFog.decrypt("", "");
                StringFog.decrypt("", "");
                AdLogger.error(tag, tag, null, true);
                break;
            }
        }
        workerHandler = handler;
        workerExecutor = workerHandler != null ? null : Executors.newSingleThreadScheduledExecutor();
    }

    public static void runOnMain(SafeRunnable safeRunnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.postToMain(safeRunnable);
            return;
        }
        safeRunnable.run();
    }

    public static void runOffMain(SafeRunnable safeRunnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadUtils.postToWorker(safeRunnable);
            return;
        }
        safeRunnable.run();
    }

    public static void postToMain(SafeRunnable safeRunnable) {
        try {
            mainHandler.post(safeRunnable);
            return;
        }
        catch (Throwable throwable) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
            return;
        }
    }

    public static void postToMainDelayed(SafeRunnable safeRunnable, long l) {
        try {
            mainHandler.postDelayed(safeRunnable, l);
            return;
        }
        catch (Throwable throwable) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
            return;
        }
    }

    public static void postToWorker(SafeRunnable safeRunnable) {
        Handler handler;
        Executor executor;
        try {
            handler = workerHandler;
            if (handler != null) {
                handler.post(safeRunnable);
                return;
            }
            executor = workerExecutor;
            if (executor != null) {
                executor.execute(safeRunnable);
                return;
            }
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
        }
        catch (Throwable throwable) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
            return;
        }
    }

    public static void postToWorkerDelayed(SafeRunnable safeRunnable, long l) {
        Handler handler;
        ScheduledExecutorService scheduledExecutorService;
        try {
            handler = workerHandler;
            if (handler != null) {
                handler.postDelayed(safeRunnable, l);
                return;
            }
            scheduledExecutorService = workerExecutor;
            if (scheduledExecutorService != null) {
                scheduledExecutorService.schedule(safeRunnable, l, TimeUnit.MILLISECONDS);
                return;
            }
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
        }
        catch (Throwable throwable) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.error(tag, tag, null, false);
            return;
        }
    }
}
