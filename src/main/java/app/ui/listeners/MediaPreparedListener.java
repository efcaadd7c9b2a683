/*
 * Prepared callback for MediaPlayer whose action depends on kind. Kind 0 passes the prepared
 * player to the target's class, and any other kind starts the MusicPlayer's primary player.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.vungle.ads.internal.ui.view.d_2;

import player2.MusicPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int kind;
    public final Object target;

    public MediaPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (kind) {
            case 0:
                d_2.a((d_2) target, mp);
                break;
            default:
                ((MediaPlayer) ((MusicPlayer) target).primary).start();
                break;
        }
    }

}
