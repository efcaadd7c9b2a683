package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ShowCallback extends SafeRunnable {
    public final PrefetchTask host;

    public ShowCallback(PrefetchTask host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        ReaderCallbackWrapper reader = this.host.owner.readerWrapper;
        String str = StringFog.decrypt("", "");
        ReaderCallbackWrapper callbackWrapper = new ReaderCallbackWrapper( this,10);
        reader.getClass();
        ReaderCallbackWrapper.getBackgroundHandler().post(new ResolveUrlTask(reader, str, callbackWrapper));
    }
}
