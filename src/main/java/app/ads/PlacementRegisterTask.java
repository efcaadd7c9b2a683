package app.ads;

/** Adds a loaded unit to the manager's units and sets up its script handlers. */
public final class PlacementRegisterTask extends SafeRunnable {
    public final AdCleanup manager;
    public final AdPlacement config;
    public final String placementId;
    public final String placement;

    public PlacementRegisterTask(AdCleanup adCleanup, AdPlacement adPlacement, String placementId, String placement) {
        this.manager = adCleanup;
        this.config = adPlacement;
        this.placementId = placementId;
        this.placement = placement;
    }

    @Override
    public final void execute() {
        synchronized (manager) {
            manager.adUnits.add(config);
        }
        ThreadUtils.runOffMain(new AdLoadSuccessTask(this));
    }
}
