package app.ads;

import android.content.Context;

import player2.MusicPlayer;

public final class DeferredInitTask extends SafeRunnable {

    public final MusicPlayer params;

    public DeferredInitTask(MusicPlayer params) {
        this.params = params;
    }

    @Override
    public final void execute() {
        MusicPlayer params = this.params;
        ((PlaybackState) params.secondary).initialize(
            (Context) params.extra,
            (SdkSettings) params.primary,
            false
        );
    }
}
