/*
 * Single callback that both the completion and error handlers fire when playback ends.
 */
package player2;

public interface CompletionCallback {
	void onCompletion();
}
