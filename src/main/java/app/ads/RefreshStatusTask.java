package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u5e6;
import com.ironsource.adqualitysdk.sdk.i.u628;

import ads.AdInfo2;

import player2.MusicPlayer;

public final class RefreshStatusTask extends SafeRunnable {
    public final MusicPlayer manager;
    public final u628 state;
    public final String key;

    public RefreshStatusTask(MusicPlayer manager, String key, u628 state) {
        this.manager = manager;
        this.key = key;
        this.state = state;
    }

    @Override
    public final void execute() {
        String key = this.key;
        MusicPlayer manager = this.manager;
        AdInfo2 task = manager.getTask(key);
        if (task != null) {
            task.result = this.state;
            u5e6 state = u5e6.ﻏ;
            task.state = state;
            MusicPlayer.updateTracker(manager, task);
        }
    }
}
