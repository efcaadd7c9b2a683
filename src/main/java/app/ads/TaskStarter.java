package app.ads;

/** Posts a StopAction for this task through ThreadUtils.runOnMain. */
public final class TaskStarter extends SafeRunnable {

    public final AdCleanup taskOwner;

    public TaskStarter(AdCleanup taskOwner) {
        this.taskOwner = taskOwner;
    }

    @Override
    public final void execute() {
        ThreadUtils.runOnMain(new StopAction(this));
    }
}
