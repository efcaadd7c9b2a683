package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

import app.bridge.CallbackBridge;

public final class RemoveSessionTask extends SafeRunnable {
    public final CallbackBridge holder;
    public final String placement;

    public RemoveSessionTask(CallbackBridge holder, String str) {
        this.holder = holder;
        this.placement = str;
    }

    @Override
    public final void execute() {
        ((SdkInitializer) this.holder.target).sdk.adQualityManager.dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(this.placement));
    }
}
