package app.ads;

/** Runs a registered impression check; posted once a frame while the check stays registered. */
public final class PendingEntry implements Runnable {
    public final MapPutTask task;

    public PendingEntry(MapPutTask mapPutTask) {
        this.task = mapPutTask;
    }

    @Override
    public final void run() {
        task.key.execute();
    }
}
