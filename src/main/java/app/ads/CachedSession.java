package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CachedSession {
    public com.facebook.appevents.p session;

    public static final String TAG = StringFog.decrypt("", "");

    public static final String LABEL = StringFog.decrypt("", "");
    public static final CachedSession INSTANCE = new CachedSession();

    public volatile com.facebook.appevents.p cached;
    public volatile boolean loaded;

    public final void clear() {
        synchronized (this) {
            this.cached = null;
            this.loaded = false;
        }
    }
}
