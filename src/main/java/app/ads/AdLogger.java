package app.ads;

import android.support.v4.media.f_2;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.SdkException;
import com.tp.ads.adx.a_2;

public abstract class AdLogger {
    static {
        StringFog.decrypt("", "");
    }

    public static void logError(String tag) {
        logErrorInternal(tag, tag, null, false);
    }

    public static void logDebug(String tag, String message) {
        logDebugInternal(tag, tag, message, null, false);
    }

    public static void logErrorAlways(String tag) {
        logErrorInternal(tag, tag, null, true);
    }

    public static boolean isLoggingEnabled() {
        boolean enabled;
        Session session = Session.getInstance();
        synchronized (session) {
            enabled = session.loggingEnabled;
        }
        return enabled;
    }

    public static ISAdQualityLogLevel getLogLevel() {
        ISAdQualityLogLevel level;
        Session session = Session.getInstance();
        synchronized (session) {
            level = session.logLevel;
        }
        return level;
    }

    public static String formatTag(String tag) {
        return a_2.j("", "", tag);
    }

    public static void logDebugAlways(String tag, String message) {
        logDebugInternal(tag, tag, message, null, true);
    }

    public static void logErrorInternal(String tag, String fallbackTag, SdkException exception, boolean force) {
        if (isLoggingEnabled()) {
            formatTag(tag);
            if (exception != null) {
                exception.toString();
            }
        } else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            formatTag(fallbackTag);
            if (exception != null) {
                exception.toString();
            }
        }
    }

    public static void logDebugInternal(String tag, String fallbackTag, String message, Object extra, boolean force) {
        if (extra != null) {
            StringBuilder builder = f_2.x(message, "\n");
            builder.append(extra.toString());
            message = builder.toString();
        }
        if (isLoggingEnabled()) {
            Log.d(formatTag(tag), message);
        } else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(formatTag(fallbackTag), message);
        }
    }

    public static void logInfo(String tag, String fallbackTag, boolean force) {
        if (isLoggingEnabled()) {
            formatTag(tag);
        } else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            formatTag(fallbackTag);
        }
    }

    public static void logVerbose(String tag, String fallbackTag, boolean force) {
        if (isLoggingEnabled()) {
            formatTag(tag);
        } else if (force && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            formatTag(fallbackTag);
        }
    }

    public static boolean isEnabled() {
        return isLoggingEnabled();
    }

    public static ISAdQualityLogLevel getLogger() {
        return getLogLevel();
    }

    public static void log(String message) {
        logDebug(message, message);
    }

    public static void log(String tag, String message) {
        logDebug(tag, message);
    }

    public static void log(String tag, String fallbackTag, SdkException exception, boolean force) {
        logDebugInternal(tag, fallbackTag, exception != null ? exception.toString() : "", null, force);
    }

    public static void debug(String tag) {
        logDebug(tag, "");
    }

    public static void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void debug(String tag, String fallbackTag, boolean force) {
        logDebugInternal(tag, fallbackTag, "", null, force);
    }

    public static void logDebug(String tag, String fallbackTag, boolean force) {
        logDebugInternal(tag, fallbackTag, "", null, force);
    }

    public static void logData(String tag, String fallbackTag, String message, Object extra, boolean force) {
        logDebugInternal(tag, fallbackTag, message, extra, force);
    }

    public static void logJson(String tag, String fallbackTag, String message, Object extra, boolean force) {
        logDebugInternal(tag, fallbackTag, message, extra, force);
    }

    public static void logWithJson(String tag, String fallbackTag, String message, Object extra, boolean force) {
        logDebugInternal(tag, fallbackTag, message, extra, force);
    }

    public static void info(String tag) {
        logInfo(tag, tag, false);
    }

    public static void info(String tag, String message) {
        logInfo(tag, message);
    }

    public static void info(String tag, String fallbackTag, boolean force) {
        logInfo(tag, fallbackTag, force);
    }

    public static void logInfo(String tag, String message) {
        if (isLoggingEnabled()) {
            Log.i(formatTag(tag), message);
        }
    }

    public static void i(String tag, String fallbackTag, SdkException exception, boolean force) {
        logInfo(tag, fallbackTag, force);
    }

    public static void verbose(String tag, String fallbackTag, boolean force) {
        logVerbose(tag, fallbackTag, force);
    }

    public static void trace(String tag) {
        logVerbose(tag, tag, false);
    }

    public static void warn(String tag, String message) {
        if (isLoggingEnabled() || getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
            Log.w(formatTag(tag), message);
        }
    }

    public static void logWarning(String tag) {
        warn(tag, "");
    }

    public static void error(String tag) {
        logError(tag);
    }

    public static void error(String tag, String fallbackTag, SdkException exception, boolean force) {
        logErrorInternal(tag, fallbackTag, exception, force);
    }

    public static void logError(String tag, String fallbackTag, boolean force) {
        logErrorInternal(tag, fallbackTag, null, force);
    }

    public static void logError(String tag, String fallbackTag, SdkException exception, boolean force) {
        logErrorInternal(tag, fallbackTag, exception, force);
    }

    public static void logException(String tag, String fallbackTag, SdkException exception, boolean force) {
        logErrorInternal(tag, fallbackTag, exception, force);
    }

    public static void logFailure(String tag) {
        logError(tag);
    }

    public static void logFailure(String tag, String fallbackTag, boolean force) {
        logErrorInternal(tag, fallbackTag, null, force);
    }
}
