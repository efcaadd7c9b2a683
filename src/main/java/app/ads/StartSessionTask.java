package app.ads;

import app.bridge.CallbackBridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class StartSessionTask extends SafeRunnable {
    public final AdSession2 adSession2;

    public StartSessionTask(AdSession2 adSession2) {
        this.adSession2 = adSession2;
    }

    @Override
    public final void execute() {
        AdSession2 s = this.adSession2;
        CallbackBridge o = s.callbackFactory;

        String key = StringFog.decrypt("", "");
        o.getClass();

        ThreadUtils.runOffMain(new RemoveSessionTask(o, key));

        String key2 = StringFog.decrypt("", "");
        s.trackEvent(key2, new JSONObject(), null, null);
    }
}
