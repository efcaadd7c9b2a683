package app.ads;

public final class ResolveUrlTask extends SafeRunnable {
    public final String key;
    public final AdContext source;
    public final AdContext target;

    public ResolveUrlTask(AdContext adContext, String str, AdContext adContext2) {
        this.source = adContext;
        this.key = str;
        this.target = adContext2;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        String readCacheEntry = this.source.readCacheEntry(this.key);
        ThreadUtils.runOnMain(new UrlResolvedTask(this, readCacheEntry));
    }
}
