package io.reactivex.internal.schedulers;

import app.visibility.ViewVisibilityTracker;

/**
 * The view tracker's timer tasks: kind 1 walks the tracked views, kind 2 posts that walk and then
 * itself again 200 ms later, for as long as the tracker's handler exists.
 */
public final class q_2 implements Runnable {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The walk over the ad sessions' views is not part of the tracker the app carries.
                throw new UnsupportedOperationException();
            default:
                if (ViewVisibilityTracker.postHandler != null) {
                    ViewVisibilityTracker.postHandler.post(ViewVisibilityTracker.flushTask);
                    ViewVisibilityTracker.postHandler.postDelayed(ViewVisibilityTracker.delayedFlushTask, 200);
                }
                break;
        }
    }
}
