package app.ads;

import app.bridge.CallbackBridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventSender extends SafeRunnable {
    public final AdSession2 sessionHolder;

    public EventSender(AdSession2 sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void execute() {
        AdSession2 s = sessionHolder;
        CallbackBridge factory = s.callbackFactory;
        String key = StringFog.decrypt("", "");
        ThreadUtils.runOffMain(new RemoveSessionTask(factory, key));
        s.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
