package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class SafeRunnable implements Runnable {
    public static final String TAG = StringFog.decrypt("", "");

    public abstract void execute() throws JSONException;

    public void reportError(Throwable error) {
        String tag = TAG;
        String str = StringFog.decrypt("", "") + getClass().getName();
        String detail = BridgeBase.appendDecrypted("/w==\n", "1qOxDYDmFX0=\n", (new StringBuilder())
            .append(StringFog.decrypt("", ""))
            .append(getClass().getName()));
        try {
            BridgeBase.logException(tag, str, detail, error, null, null, false, false, false);
        } catch (Throwable unused) {
        }
        StringFog.decrypt("", "");
        AdLogger.logError(tag);
        StringFog.decrypt("", "");
        AdLogger.error(tag, tag, null, false);
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable error) {
            try {
                reportError(error);
            } catch (Throwable unused) {
            }
        }
    }
}
