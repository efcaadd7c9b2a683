package app.ads;

public final class PostRunnable extends SafeRunnable {
    public final ScheduledPostTask session;

    public PostRunnable(ScheduledPostTask session) {
        this.session = session;
    }

    @Override
    public final void execute() {
        ActivityTracker2 activityTracker2 = ActivityTracker2.getInstance();
        ScheduledPostTask session = this.session;
        ActivityLifecycleHandler handler = (ActivityLifecycleHandler) session.host.handle;

        synchronized (activityTracker2) {
            activityTracker2.listeners.add(handler);
        }

        ThreadUtils.runOffMain(new ClearCacheTask(this));
    }
}
