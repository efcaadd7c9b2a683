package app.ads;

import android.os.Handler;

import java.util.HashMap;

import player2.MusicPlayer;

public final class HandlerCleanup extends SafeRunnable {
    public final MusicPlayer holder;

    public HandlerCleanup(MusicPlayer musicPlayer) {
        this.holder = musicPlayer;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        MusicPlayer musicPlayer = this.holder;
        ads.LoadTracker resultHolder = (ads.LoadTracker) musicPlayer.secondary;
        if (resultHolder != null) {
            Handler handler = resultHolder.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            resultHolder.handler = null;
            musicPlayer.secondary = null;
        }
        HashMap hashMap = (HashMap) musicPlayer.primary;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
