package app.ads;

public final class ViewRefresher extends SafeRunnable {
    public final ActivityResumeTask parent2;

    public ViewRefresher(ActivityResumeTask task) {
        this.parent2 = task;
    }

    @Override
    public final void execute() {
        // Only checks that the session is set.
        this.parent2.state.adSession.getClass();
    }
}
