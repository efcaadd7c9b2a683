package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/** Ends the session when the app goes to the background: records the end event and sends what is stored. */
public final class SessionCleanupTask extends SafeRunnable {
    public final AdSession2 session;

    public SessionCleanupTask(AdSession2 adSession2) {
        this.session = adSession2;
    }

    @Override
    public final void execute() {
        AdSession2 s = this.session;
        s.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
        s.scheduleSend(true);
    }
}
