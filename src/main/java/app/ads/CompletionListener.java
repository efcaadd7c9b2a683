package app.ads;

import android.media.MediaPlayer;

public interface CompletionListener{
	void onCompletion(VideoItem track,MediaPlayer mp);
}
