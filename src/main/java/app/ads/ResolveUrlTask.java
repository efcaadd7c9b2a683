package app.ads;

public final class ResolveUrlTask extends SafeRunnable {
    public final String key;
    public final ReaderCallbackWrapper source;
    public final ReaderCallbackWrapper target;

    public ResolveUrlTask(ReaderCallbackWrapper adContext, String str, ReaderCallbackWrapper adContext2) {
        this.source = adContext;
        this.key = str;
        this.target = adContext2;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        String readCacheEntry = this.source.readCacheEntry(this.key);
        ThreadUtils.runOnMain(new EmptyCheckTask(this, readCacheEntry));
    }
}
