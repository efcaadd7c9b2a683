/*
 * Treats a MediaPlayer error like completion: the player is released and the same optional
 * callback is fired.
 */
package player2;

import android.media.MediaPlayer;

public final class ErrorHandler implements MediaPlayer.OnErrorListener {
	public final MusicPlayer player;
	public final CompletionCallback listener;
	public ErrorHandler(MusicPlayer app, CompletionCallback listener) {
		this.player = app;
		this.listener = listener;
	}

	public final boolean onError(MediaPlayer mp, int what, int extra) {
		this.player.releasePlayer();
		if (this.listener != null) {
			this.listener.onCompletion();
		}
		// Returning true marks the error as handled, so MediaPlayer does not go on to call its
		// completion listener.
		return true;
	}
}
