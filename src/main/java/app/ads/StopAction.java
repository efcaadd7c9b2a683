package app.ads;

public final class StopAction extends SafeRunnable {
    public final TaskStarter target;

    public StopAction(TaskStarter target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        AdCleanup.notifyInitResult(this.target.taskOwner);
    }
}
