package app.ads;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Set;

public final class FlushTask extends SafeRunnable {
    public final AdSession3 shared;

    public FlushTask(AdSession3 shared) {
        this.shared = shared;
    }

    @Override
    public final void execute() {
        AdSession3 session3 = this.shared;
        if (session3.flushed) {
            HashMap pending = new HashMap((HashMap) session3.pending);
            for (Key2 task : (Set<Key2>) pending.keySet()) {
                ((Handler) session3.handler).post((Runnable) pending.get(task));
            }
            if (((VsyncFrameCallback)session3.adapter) == null) {
                session3.adapter = new VsyncFrameCallback(this);
            }
            Choreographer.getInstance().postFrameCallback(((VsyncFrameCallback)session3.adapter));
            return;
        }
        session3.adapter = null;
    }
}
