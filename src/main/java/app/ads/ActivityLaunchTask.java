package app.ads;

import android.app.Activity;

import app.bridge.CallbackBridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ActivityLaunchTask extends BaseTask {
    public final Activity activity;
    public final CallbackBridge session;

    public ActivityLaunchTask(CallbackBridge callbackBridge, Activity activity) {
        this.session = callbackBridge;
        this.activity = activity;
    }

    @Override // app.ads.BaseTask
    public final void execute() {
        CallbackBridge callbackBridge = this.session;
        AdSession2 adSession = (AdSession2) callbackBridge.target;
        CallbackBridge bridge = adSession.callbackFactory;
        String message = StringFog.decrypt("", "");
        ThreadUtils.runOffMain(new BridgeEventTask(bridge, message));
        adSession.trackEvent(StringFog.decrypt("", ""), CallbackBridge.activityInfoJson(callbackBridge, this.activity), null, null);
    }
}
