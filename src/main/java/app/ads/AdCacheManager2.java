package app.ads;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdCacheManager2 {

    public static final String TAG = StringFog.decrypt("", "");

    public static final String DEFAULT_CONFIG;

    public final String endpoint;

    public final ArrayList pendingRequests = new ArrayList();

    public final ReaderCallbackWrapper cache;

    public final AppContextHolder listener;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        DEFAULT_CONFIG = StringFog.decrypt("", "");
    }

    public AdCacheManager2(Context context, AppContextHolder newListener, String endpoint) {
        this.cache = new ReaderCallbackWrapper(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.listener = newListener;
        this.endpoint = endpoint;
        PlaybackState core = ConfigHolder.getInstance();
        ReleaseTask callback = new ReleaseTask(this, 4);
        Handler handler = core.mainHandler;
        if (handler != null) {
            handler.post(new QueuedTaskRunner(core, callback));
        }
    }

    public static AdRequestBase prepare(AdRequestBase adRequestBase) {
        if (adRequestBase instanceof NamedAdConfig) {
            PlaybackState core = ConfigHolder.getInstance();
            JSONObject config;
            synchronized (core) {
                config = core.json;
            }
            if (config.has(StringFog.decrypt("", ""))) {
                String consent = core.getConsent();
                if (!consent.equals(adRequestBase.consent)) {
                    adRequestBase = ((NamedAdConfig) adRequestBase).withConsent(consent);
                }
            }
        }
        applyMode(adRequestBase);
        return adRequestBase;
    }

    public static void applyMode(AdRequestBase adRequestBase) {
        if (!(adRequestBase instanceof NamedAdConfig)) {
            return;
        }
        String mode;
        if (adRequestBase.extended) {
            PlaybackState state = ConfigHolder.getInstance();
            JSONObject config;
            synchronized (state) {
                config = state.json;
            }
            if (config.optBoolean(StringFog.decrypt("", ""))) {
                mode = StringFog.decrypt("", "");
            } else {
                mode = StringFog.decrypt("", "");
            }
        } else {
            mode = StringFog.decrypt("", "");
        }
        adRequestBase.mode = mode;
    }

    public final void fetch(AdRequestBase adRequestBase, ResultCallback2 adapter) {
        AdRequestBase prepared = prepare(adRequestBase);
        String signature = prepared.buildSignature();
        StringBuilder builder = new StringBuilder();
        String endpoint;
        synchronized (this) {
            endpoint = this.endpoint;
        }
        String url = BridgeBase.appendDecrypted(builder.append(endpoint), "", "", signature);
        String replace = prepared.buildSignature().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        if (ConfigHolder.getInstance().isFetchEnabled() && (ConfigHolder.getInstance().isRefreshForced() || this.cache.readCacheEntry(replace) == null)) {
            EncryptedConfigTask task = new EncryptedConfigTask(this, url, adRequestBase, replace, adapter);
            try {
                Executors.newSingleThreadExecutor().execute(task);
            } catch (Throwable th) {
                BridgeBase.reportError(th, AdCacheManager2.TAG, false, StringFog.decrypt("", ""));
            }
        }
    }

    public final String getCached(AdRequestBase adRequestBase, ResultCallback2 adapter) {
        if (TextUtils.isEmpty(adRequestBase.id) || TextUtils.isEmpty(adRequestBase.consent)) {
            return null;
        }
        String replace = prepare(adRequestBase).buildSignature().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        boolean ready = false;
        synchronized (this) {
            if (!ConfigHolder.getInstance().isAdReady()) {
                this.pendingRequests.add(new ResultDispatchTask(this, adRequestBase, adapter));
            } else {
                ready = true;
            }
        }
        if (ready) {
            fetch(adRequestBase, adapter);
        }
        return this.cache.readCacheEntry(replace);
    }
}
