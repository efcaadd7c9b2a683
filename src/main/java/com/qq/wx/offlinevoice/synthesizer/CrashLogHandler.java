package com.qq.wx.offlinevoice.synthesizer;

import java.io.BufferedWriter;

/**
 * Wraps a previous handler so crash logging happens before the default crash behaviour.
 */
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    // Logs the crash, flushes the log file and then hands over to the previous handler.
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        boolean hasNoDefault = true;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
        try {
            // If logging itself throws, the previous handler still runs, so the crash is never
            // swallowed.
            AppLogger.INSTANCE.logErrorWithOptions("Uncaught", "未捕获异常于线程：" + thread.getName(), throwable, false);
            try {
                // A flush failure is ignored so that the previous handler is still reached below.
                BufferedWriter bufferedWriter = AppLogger.fileWriter;
                if (bufferedWriter != null) {
                    bufferedWriter.flush();
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable logFailure) {
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
            return;
        }
        // With no previous handler the thread simply ends after logging.
        if (uncaughtExceptionHandler != null) {
            hasNoDefault = false;
        }
        if (!hasNoDefault) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
