package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.reader.adsupport.AdCallbackHandler;
import app.holder.ContextWrapper2;

public final class ReportSendTask extends SafeRunnable {



    public final JsonSendTask owner;
    public final JSONObject payload;

    public ReportSendTask(JsonSendTask owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        final ContextWrapper2 wrapper = owner.callback;
        JSONObject payload = this.payload;
        AdSession2 session = (AdSession2) wrapper.session;
        OffsetApplier policy = session.rules;
        policy.applyOffset(payload);
        AdSession2 session2 = (AdSession2) wrapper.session;
        AppContextHolder state = session2.networkState;
        StringTable table = session2.config;
        String retryUrl;
        if (!ConfigHolder.getInstance().debugMode) {
            AdConfigSettings config = session2.getSettings();
            JSONObject settingsJson;
            synchronized (config) {
                settingsJson = config.json;
            }
            JSONObject section = settingsJson.optJSONObject(StringFog.decrypt("", ""));
            if (section != null) {
                retryUrl = section.optString(StringFog.decrypt("", ""), config.fallbackUrl);
            } else {
                retryUrl = config.fallbackUrl;
            }
        } else {
            retryUrl = session2.getSettings().getUrl();
        }
        String prefix = table.secondValue;
        if (prefix == null) prefix = "";
        StringBuilder endpointBuilder = new StringBuilder(prefix);
        endpointBuilder.append(StringFog.decrypt("", ""));
        endpointBuilder.append(retryUrl == null ? "" : retryUrl);
        String endpoint = endpointBuilder.toString();
        AdSession2 session3 = (AdSession2) wrapper.session;
        SdkSettings sdkSettings = session3.dispatcher.config;
        Context context = session3.context;
        PlaybackState retryConfig = ConfigHolder.getInstance();
        boolean shouldRetry = retryConfig.isEnabled() && retryConfig.retryCount != retryConfig.getRetryCount();
        AdCallbackHandler callback = new AdCallbackHandler(wrapper);
        if (!TextUtils.isEmpty(endpoint)) {
            AdSession3 request = new AdSession3(payload, endpoint, sdkSettings, context, shouldRetry);
            if (state.initialised) {
                String tag = AppContextHolder.TAG;
                StringFog.decrypt("", "");
                AdLogger.info(tag);
                return;
            }
            AdLoadTask4 job = new AdLoadTask4(state, callback, request);
            try {
                Executors.newSingleThreadExecutor().execute(job);
                return;
            } catch (Throwable e) {
                BridgeBase.reportThrowable(e, SdkConstants.TAG, false, StringFog.decrypt("", ""));
                return;
            }
        }
        String tag = AppContextHolder.TAG;
        StringFog.decrypt("", "");
        AdLogger.info(tag, tag, true);
    }
}
