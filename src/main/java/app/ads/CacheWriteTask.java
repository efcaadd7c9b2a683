package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dialogs.AppContainer;

public final class CacheWriteTask extends SafeRunnable {
    public final UrlHolder source;
    public final AppContainer listener;

    public CacheWriteTask(UrlHolder source, AppContainer listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        ReaderCallbackWrapper wrapper = this.source.context;
        String url = this.source.url;
        String key = android.support.v4.media.f_2.n(url, StringFog.decrypt("",""), new StringBuilder());
        int matchingRecords = 0;
        try {
            matchingRecords = this.source.storage.countMatching(key);
        } catch (Throwable ignored) {
        }
        ThreadUtils.runOffMain(new DelayedRetryTask(this, matchingRecords));
    }
}
