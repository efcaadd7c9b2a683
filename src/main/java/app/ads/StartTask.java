package app.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

import ads.AdInfo2;
import player2.MusicPlayer;

/** Posted by {@link AdCleanup#start}: registers one load tracker per placement of the grouped ad units. */
public final class StartTask extends SafeRunnable {
    public final AdCleanup manager;
    public final LinkedHashMap grouped;
    public final boolean initialized;
    public final Context context;

    public StartTask(AdCleanup manager, LinkedHashMap grouped, boolean initialized, Context context) {
        this.manager = manager;
        this.grouped = grouped;
        this.initialized = initialized;
        this.context = context;
    }

    @Override
    public final void execute() {
        MusicPlayer player = this.manager.listener;
        if (player == null || this.grouped == null) {
            return;
        }
        synchronized (player) {
            HashMap map = (HashMap) player.primary;
            if (map == null) {
                map = new HashMap();
                player.primary = map;
            }
            for (Object key : this.grouped.keySet()) {
                String id = (String) key;
                if (!map.containsKey(id)) {
                    map.put(id, new AdInfo2(id));
                }
            }
        }
    }
}
