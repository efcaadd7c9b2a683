package app.ads;

public final class FetchTask extends SafeRunnable {
    public final AdLoadTask owner;

    public FetchTask(AdLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdQualityManager manager = owner.manager;
        String tag = AdQualityManager.TAG;
        boolean enabled;
        synchronized (manager) {
            enabled = ConfigHolder.getInstance().isEnabled();
        }
        if (enabled) {
            ThreadUtils.postToMainDelayed(new ScheduledFetchTask(this), ConfigHolder.getInstance().getDelay());
        }
    }
}
