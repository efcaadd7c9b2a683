package app.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Stores a freshly fetched remote config in the SDK config it was requested for. */
public final class RemoteConfigSink implements ResultCallback2 {
    public final SdkConfig config;

    public RemoteConfigSink(SdkConfig config) {
        this.config = config;
    }

    @Override
    public final void onResult(String body) {
        if (!TextUtils.isEmpty(body)) {
            try {
                this.config.payload = new JSONObject(body);
            } catch (JSONException e) {
            }
        }
    }
}
