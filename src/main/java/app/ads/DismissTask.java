package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.zalratec.belrirel.hearutil.PrefsHelper;

public final class DismissTask extends SafeRunnable {

    public final PrefsHelper state;

    public DismissTask(PrefsHelper state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        PrefsHelper pair = state;

        AdSession2 node = (AdSession2) pair.first;
        String scope = AdSession2.TAG;
        node.scheduleSend(false);

        // Run the pending action, if any
        EventCallback action = (EventCallback) pair.second;
        if (action != null) {
            try {
                action.onResult(true);
            } catch (Exception e) {
                BridgeBase.logException(
                        StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""),
                        e, false, false, true);
            }
        }
    }
}
