package app.visibilitytask;

import app.ads.MultiHolder;

/**
 * Keeps the queue's order: does no work of its own, so the tasks queued behind it wait until the
 * ones before it are done.
 */
public final class VisibilityCheckTask extends VisibilityTask {
    public final MultiHolder holder;

    public VisibilityCheckTask(MultiHolder holder) {
        this.holder = holder;
    }

    @Override
    protected String doInBackground(Object... params) {
        return null;
    }
}
