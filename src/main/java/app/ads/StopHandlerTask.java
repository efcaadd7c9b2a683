package app.ads;

import android.os.Handler;

public final class StopHandlerTask extends SafeRunnable {
    public final ContainsCheckTask holder;

    public StopHandlerTask(ContainsCheckTask task) {
        this.holder = task;
    }

    @Override
    public final void execute() {
        AdSession2 session = this.holder.source.session;
        synchronized (session) {
            Handler handler = session.mainHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages((Object) null);
            }

            session.stop(true);
        }
    }
}
