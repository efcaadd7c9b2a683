package app.ads;

public final class ResumeRunnable extends SafeRunnable {
    public final ActivityResumed parent2;

    public ResumeRunnable(ActivityResumed task) {
        this.parent2 = task;
    }

    @Override
    public final void execute() {
        // Only checks that the session is set.
        this.parent2.tracker.adSession.getClass();
    }
}
