package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.bridge.CallbackBridge;

public final class AdOpenTask extends SafeRunnable {

    public final CallbackBridge host;
    public final Activity activity;

    public AdOpenTask(CallbackBridge host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        CallbackBridge bridgeBase = host;
        AdSession2 session = (AdSession2) bridgeBase.target;
        CallbackBridge callbackBridge = session.callbackFactory;
        String key = StringFog.decrypt("", "");
        RemoveSessionTask task = new RemoveSessionTask(callbackBridge, key);
        ThreadUtils.runOffMain(task);
        session.trackEvent(StringFog.decrypt("", ""), CallbackBridge.activityInfoJson(bridgeBase, activity), null, null);
    }
}
