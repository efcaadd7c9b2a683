package app.ads;

public final class FetchTask extends SafeRunnable {
    public final AdLoadTask owner;

    public FetchTask(AdLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdCleanup manager = owner.manager;
        String tag = AdCleanup.TAG;
        boolean enabled;
        synchronized (manager) {
            enabled = ConfigHolder.getInstance().isEnabled();
        }
        if (enabled) {
            ThreadUtils.postToMainDelayed(new DispatchTask3(this), ConfigHolder.getInstance().getDelay());
        }
    }
}
