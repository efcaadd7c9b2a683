package app.ads;

/** After an activity is destroyed, revenue reporting stays on only while the app still has live activities. */
public final class ActivityDestroyTask extends SafeRunnable {
    public final ActivityLifecycleHandler holder;

    public ActivityDestroyTask(ActivityLifecycleHandler activityLifecycleHandler) {
        this.holder = activityLifecycleHandler;
    }

    @Override
    public final void execute() {
        RevenueReporter reporter = (RevenueReporter) this.holder.target;
        reporter.enabled = ActivityTracker2.getInstance().hasActiveActivities();
    }
}
