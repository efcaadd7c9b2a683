package app.ads;

import android.view.Choreographer;

/** Runs the impression checks again on every frame. */
public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public final FlushTask task;

    public VsyncFrameCallback(FlushTask flushTask) {
        this.task = flushTask;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
