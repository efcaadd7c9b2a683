package app.ads;

public final class CleanupTask extends SafeRunnable {
    public final ActivityLifecycleHandler holder;

    public CleanupTask(ActivityLifecycleHandler activityLifecycleHandler) {
        this.holder = activityLifecycleHandler;
    }

    @Override
    public final void execute() {
        AdSession3.flush(((ScheduledPostTask) this.holder.target).host);
    }
}
