package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.SdkException;

public abstract class ErrorLogger {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        StringFog.decrypt("", "");
    }

    public static void logError(String message, String stackTrace, Throwable e, SdkException error) {
        String safeMessage = com.tp.ads.adx.a_2.j(
                "",
                "",
                message
        );

        String id = Integer.toHexString(stackTrace.hashCode());

        try {
            BridgeBase.report(safeMessage, stackTrace, id, e, error, null, true, false, false);
        } catch (Throwable ignored) {
        }
    }
}
