package app.ads;

import android.os.Handler;

public final class ScheduledPostTask extends BaseTask {
    public final AdSession3 host;

    public ScheduledPostTask(AdSession3 host) {
        this.host = host;
    }

    @Override public final void execute() {
        AdSession3 session = host;
        if ((ActivityLifecycleHandler) session.context == null) {
            session.context = new ActivityLifecycleHandler(this, 1);
            ((Handler) session.handler).post(new PostRunnable(this));
        }
    }
}
