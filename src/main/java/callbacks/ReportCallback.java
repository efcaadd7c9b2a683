package callbacks;

import android.content.Context;
import android.text.TextUtils;

import app.ads.AdLogger;
import app.ads.PlaybackState;
import app.ads.ResultCallback;
import app.ads.Response;
import app.ads.SdkSettings;

import org.json.JSONException;
import org.json.JSONObject;

/** Takes the answer to a config request: stores and applies the new config, or counts the failure. */
public final class ReportCallback implements ResultCallback {
    public PlaybackState owner;
    public Context context;
    public SdkSettings settings;

    @Override
    public void onFinished(Response response) {
        String body = response != null ? response.label : null;
        if (TextUtils.isEmpty(body)) {
            onFailed(response, null);
            return;
        }
        try {
            JSONObject config = new JSONObject(body);
            owner.settingsStore.writeCacheEntry(PlaybackState.configCacheKey, body);
            owner.applyConfig(config);
            owner.notifyUpdated();
        } catch (JSONException e) {
            onFailed(response, e.getMessage());
        }
    }

    @Override
    public void onFailed(Response response, String s) {
        synchronized (owner) {
            owner.retryCount++;
        }
        AdLogger.logError(PlaybackState.TAG);
    }
}
