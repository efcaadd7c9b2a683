package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.reader.adsupport.TaskHolder;
import app.session.ContextWrapper2;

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
        RetryPolicy policy = session.rules;
        policy.apply(payload);
        AdSession2 session2 = (AdSession2) wrapper.session;
        AppContextHolder state = session2.networkState;
        StringTable table = session2.config;
        String retryUrl;
        if (!ConfigHolder.getInstance().debug) {
            AdConfig config = session2.getSettings();
            JSONObject settingsJson;
            synchronized (config) {
                settingsJson = config.settingsJson;
            }
            JSONObject section = settingsJson.optJSONObject(StringFog.decrypt("", ""));
            if (section != null) {
                retryUrl = section.optString(StringFog.decrypt("", ""), config.defaultUrl);
            } else {
                retryUrl = config.defaultUrl;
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
        SdkSettings sdkSettings = session3.dispatcher.sdkSettings;
        Context context = session3.context;
        PlaybackState retryConfig = ConfigHolder.getInstance();
        boolean shouldRetry = retryConfig.isEnabled() && retryConfig.failureCount != retryConfig.getRetryCount();
        TaskHolder callback = new TaskHolder(wrapper);
        if (!TextUtils.isEmpty(endpoint)) {
            ReportRequest request = new ReportRequest(payload, endpoint, sdkSettings, context, shouldRetry);
            if (state.disabled) {
                String tag = AppContextHolder.TAG;
                StringFog.decrypt("", "");
                SdkLog.info(tag);
                return;
            }
            ReportSendJob job = new ReportSendJob(state, callback, request);
            try {
                Executors.newSingleThreadExecutor().execute(job);
                return;
            } catch (Throwable e) {
                BridgeBase.reportThrowable(e, SafeExecutor.TAG, false, StringFog.decrypt("", ""));
                return;
            }
        }
        String tag = AppContextHolder.TAG;
        StringFog.decrypt("", "");
        SdkLog.error(tag, tag, true);
    }
}
