package app.ads;

public final class ClearCacheTask extends SafeRunnable {
    public final PostRunnable task;

    public ClearCacheTask(PostRunnable task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        AdSession3.flush(task.session.host);
    }
}
