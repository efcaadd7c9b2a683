package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyCheckTask extends SafeRunnable {
    public final ResolveUrlTask owner;
    public final String url;

    public EmptyCheckTask(ResolveUrlTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void execute() {
        ReaderCallbackWrapper o = owner.target;
        String m = url;
        boolean entryHit = TextUtils.isEmpty(m);
        if (entryHit) {
            ReaderCallbackWrapper s = ((ShowCallback) o.target).host.owner.wrapper;
            String first = StringFog.decrypt("", "");
            String second = StringFog.decrypt("", "");
            ReaderCallbackWrapper.getHandler().post(new LogTimestampTask(s, first, second));
        }
        ThreadUtils.runOffMain(new AnalyticsSendTask(o, entryHit));
    }
}
