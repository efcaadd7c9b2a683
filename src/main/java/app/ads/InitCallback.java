package app.ads;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitCallback implements ISAdQualityInitListener {
    public final SdkInitializer owner;

    public InitCallback(SdkInitializer sdkInitializer) {
        this.owner = sdkInitializer;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError iSAdQualityInitError, String str) {
        EventDispatcher eventDispatcher = this.owner.sdk.eventDispatcher;
        eventDispatcher.dispatch(eventDispatcher.listeners, iSAdQualityInitError, str);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        EventDispatcher eventDispatcher = this.owner.sdk.eventDispatcher;
        if (eventDispatcher.initialized) {
            long j;
            String str = StringFog.decrypt("", "");
            JSONObject jSONObject = new JSONObject();
            try {
                String str2 = StringFog.decrypt("", "");
                synchronized (eventDispatcher) {
                    j = eventDispatcher.startTime;
                }
                if (j > 0) {
                    String str3 = StringConstants.CONFIG_KEY;
                    jSONObject.put(str2, SystemClock.elapsedRealtime() - j);
                }
            } catch (JSONException unused) {
            }
            // Report the init duration only once.
            if (eventDispatcher.reported.compareAndSet(false, true)) {
                ThreadUtils.postToWorker(new EventSendTask(eventDispatcher, str, jSONObject));
            }
        }
        ThreadUtils.runOnMain(new InitSuccessTask(eventDispatcher));
    }
}
