package app.ads;

import android.support.v4.media.f_2;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.u1550;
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

    public static void logErrorInternal(String tag, String fallbackTag, u1550 exception, boolean force) {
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
}
