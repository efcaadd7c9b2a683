package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u5e6;

import ads.AdInfo2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExpiryCheckTask extends BaseTask {

    public final PreloadTask preloadTask;

    public ExpiryCheckTask(PreloadTask preloadTask) {
        this.preloadTask = preloadTask;
    }

    @Override
    public final void run() {
        player2.MusicPlayer holder = this.preloadTask.owner.listener;
        check: {
            if (holder != null) {
                ads.LoadTracker state = (ads.LoadTracker) holder.secondary;
                if (state != null) {
                    state.waitForAll = true;
                    HashMap entries = (HashMap) ((player2.MusicPlayer) state.registry.secondary).primary;
                    ArrayList list;
                    if (entries != null && !entries.isEmpty()) {
                        list = new ArrayList<>(entries.values());
                    } else {
                        list = new ArrayList<>();
                    }
                    // The state is left as it is while any entry is in one of these statuses.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        u5e6 status = ((AdInfo2) list.get(i)).state;
                        if (status == u5e6.ﾇ || status == u5e6.ｋ || status == u5e6.ﾒ) {
                            break check;
                        }
                    }
                    state.finish(false);
                }
            }
        }
        boolean ready;
        synchronized (this.preloadTask.owner) {
            ready = ConfigHolder.getInstance().isReady();
        }
        if (ready) {
            AdCleanup.notifyInitResult(this.preloadTask.owner);
        }
    }
}
