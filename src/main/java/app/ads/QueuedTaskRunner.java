package app.ads;

public final class QueuedTaskRunner extends SafeRunnable {
    public final PlaybackState manager;
    public final ReleaseTask task;

    public QueuedTaskRunner(PlaybackState manager, ReleaseTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void execute() {
        PlaybackState state = this.manager;
        boolean ready;
        synchronized (state) {
            ready = state.ready;
        }

        if (ready) {
            this.task.onReady();
        } else {
            this.manager.waiters.add(this.task);
        }
    }
}
