package app.ads;

import android.media.MediaPlayer;

public interface CompletionListener{
	void onCompletion(PreparedWrapper track,MediaPlayer mp);
}
