/*
 * Bridges MediaPlayer completion to a MusicPlayer by releasing the player first and then notifying
 * the optional callback.
 */
package player2;

import android.media.MediaPlayer;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
	public final MusicPlayer player;
	public final CompletionCallback listener;
	public CompletionHandler(MusicPlayer player, CompletionCallback listener) {
		this.player = player;
		this.listener = listener;
	}

	public final void onCompletion(MediaPlayer mp) {
		// Release runs before the callback, so the callback sees a player that has already been
		// released.
		this.player.releasePlayer();
		if (this.listener != null) {
			this.listener.onCompletion();
		}
	}
}
