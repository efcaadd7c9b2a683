package app.ads;

public final class RegisterTask extends SafeRunnable {
    public final ClassLoadTask holder;

    public RegisterTask(ClassLoadTask classLoadTask) {
        this.holder = classLoadTask;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        ActivityTracker tracker = this.holder.owner;
        ActivityTracker2 instance = ActivityTracker2.getInstance();
        synchronized (instance) {
            instance.listeners.add(tracker);
        }
    }
}
