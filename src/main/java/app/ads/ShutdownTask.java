package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ShutdownTask extends SafeRunnable {
    public final AdSession2 target;

    public ShutdownTask(AdSession2 target) {
        super();

        this.target = target;
    }

    @Override
    public final void execute() {
        AdSession2 session = this.target;

        try {
            AdSession2.process(session);
        } catch (Throwable error) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdLogger.i(tag, tag, null, true);
            synchronized (session) {
                session.busy = false;
            }
        }
    }
}
