package app.ads;

import app.util.ObjectPair;

import com.ironsource.adqualitysdk.sdk.i.u5e6;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExpiryCheckTask extends BaseTask {

    public final PreloadTask preloadTask;

    public ExpiryCheckTask(PreloadTask preloadTask) {
        this.preloadTask = preloadTask;
    }

    @Override
    public final void run() {
        ObjectPair holder = this.preloadTask.session.holder;
        check: {
            if (holder != null) {
                MediaState state = (MediaState) holder.second;
                if (state != null) {
                    state.flagged = true;
                    HashMap entries = (HashMap) ((ObjectPair) state.pair.second).first;
                    ArrayList list;
                    if (entries != null && !entries.isEmpty()) {
                        list = new ArrayList<>(entries.values());
                    } else {
                        list = new ArrayList<>();
                    }
                    // The state is left as it is while any entry is in one of these statuses.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        u5e6 status = ((AdInfo2) list.get(i)).status;
                        if (status == u5e6.ﾇ || status == u5e6.ｋ || status == u5e6.ﾒ) {
                            break check;
                        }
                    }
                    state.update(false);
                }
            }
        }
        boolean ready;
        synchronized (this.preloadTask.session) {
            ready = AdSdk.getInstance().isReady();
        }
        if (ready) {
            AdQualityManager.refresh(this.preloadTask.session);
        }
    }
}
