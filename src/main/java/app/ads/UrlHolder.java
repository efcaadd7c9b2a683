package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class UrlHolder {
    public final String url;
    public final String message;
    public final ReaderCallbackWrapper owner;

    static {
        StringFog.decrypt("", "");
    }

    public UrlHolder(ReaderCallbackWrapper owner, String url, String message) {
        this.url = url;
        this.message = message;
        this.owner = owner;
    }

    public static String describe(UrlHolder msg) {
        return BridgeBase.finishMessage("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(msg.url));
    }

    public final void postResult(JsonEnvelope videoSessionBuilder, DismissTask CallbackTask) {
        synchronized (this) {
        }
        ReaderCallbackWrapper.getBackgroundHandler().post(new ReportTask2(this, videoSessionBuilder, CallbackTask));
    }
}
