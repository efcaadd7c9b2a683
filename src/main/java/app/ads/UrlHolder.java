package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class UrlHolder {
    public ReaderCallbackWrapper context;
    public KeyValueStore storage;
    public StringCipher cipher;
    public String keyPrefix;
    public String baseUrl;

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
        this.context = owner;
        this.keyPrefix = message;
        this.baseUrl = message;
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
