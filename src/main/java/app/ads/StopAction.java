package app.ads;

public final class StopAction extends SafeRunnable {
    public final ManagerHolder target;

    public StopAction(ManagerHolder target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        AdQualityManager.notifyInitResult(this.target.manager);
    }
}
