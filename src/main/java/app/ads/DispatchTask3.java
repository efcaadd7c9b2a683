package app.ads;

public final class DispatchTask3 extends SafeRunnable {

    public final FetchTask wrapper;

    public DispatchTask3(FetchTask wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void execute() {
        AdLoadTask owner = this.wrapper.owner;
        AdCleanup adQualityManager = owner.owner;
        String tag = AdCleanup.logTag;
        adQualityManager.loadAdUnitsInOrder(owner.context, owner.placements, owner.expiryTask);
    }
}
