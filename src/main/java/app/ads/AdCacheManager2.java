package app.ads;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdCacheManager2 {

    public static final String DEFAULT_CONFIG;

    public final String endpoint;

    public final ArrayList pendingRequests = new ArrayList();

    public final AdContext cache;

    public final Listener listener;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        DEFAULT_CONFIG = StringFog.decrypt("", "");
    }

    public AdCacheManager2(Context context, Listener newListener, String endpoint) {
        this.cache = new AdContext(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.listener = newListener;
        this.endpoint = endpoint;
        SdkCore core = AdSdk.getInstance();
        Callback2 callback = new Callback2(this, 4);
        Handler handler = core.handler;
        if (handler != null) {
            handler.post(new PostedTask(core, callback));
        }
    }

    public static AdRequestBase prepare(AdRequestBase adRequestBase) {
        if (adRequestBase instanceof NamedAdConfig) {
            SdkCore core = AdSdk.getInstance();
            JSONObject config;
            synchronized (core) {
                config = core.config;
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
            SdkState state = AdSdk.getInstance();
            JSONObject config;
            synchronized (state) {
                config = state.config;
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

    public final void fetch(AdRequestBase adRequestBase, AdEventSink adapter) {
        AdRequestBase prepared = prepare(adRequestBase);
        String signature = prepared.buildSignature();
        StringBuilder builder = new StringBuilder();
        String endpoint;
        synchronized (this) {
            endpoint = this.endpoint;
        }
        String url = ArgUtils.appendDecrypted(builder.append(endpoint), "", "", signature);
        String replace = prepared.buildSignature().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        if (AdSdk.getInstance().isFetchEnabled() && (AdSdk.getInstance().isRefreshForced() || this.cache.readCacheEntry(replace) == null)) {
            ExecuteTask task = new ExecuteTask(this, url, adRequestBase, replace, adapter);
            try {
                Executors.newSingleThreadExecutor().execute(task);
            } catch (Throwable th) {
                ArgUtils.reportError(th, ChannelInfo.TAG, false, StringFog.decrypt("", ""));
            }
        }
    }

    public final String getCached(AdRequestBase adRequestBase, AdEventSink adapter) {
        if (TextUtils.isEmpty(adRequestBase.id) || TextUtils.isEmpty(adRequestBase.consent)) {
            return null;
        }
        String replace = prepare(adRequestBase).buildSignature().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        boolean ready = false;
        synchronized (this) {
            if (!AdSdk.getInstance().isAdReady()) {
                this.pendingRequests.add(new DeferredTask(this, adRequestBase, adapter));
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
