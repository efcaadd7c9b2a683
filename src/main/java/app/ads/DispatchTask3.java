package app.ads;

public final class DispatchTask3 extends SafeRunnable {

    public final FetchTask wrapper;

    public DispatchTask3(FetchTask wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void execute() {
        LoadRequest owner = this.wrapper.owner;
        AdQualityManager adQualityManager = owner.manager;
        String tag = AdQualityManager.logTag;
        adQualityManager.loadAdUnitsInOrder(owner.context, owner.adUnits, owner.callback);
    }
}
