package app.ads;

/** Posts a StopAction for this task through ThreadUtils.runOnMain. */
public final class TaskStarter extends SafeRunnable {
    public final AdQualityManager taskOwner;

    public TaskStarter(AdQualityManager taskOwner) {
        this.taskOwner = taskOwner;
    }

    @Override
    public final void execute() {
        ThreadUtils.runOnMain(new StopAction(this));
    }
}
