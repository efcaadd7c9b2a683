package app.ads;

public final class ClearCacheTask3 extends SafeRunnable {
    public final AdPlacement owner;

    public ClearCacheTask3(AdPlacement adPlacement) {
        this.owner = adPlacement;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        this.owner.pending.clear();
    }
}
