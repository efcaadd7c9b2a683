package app.ads;

import android.media.MediaPlayer;

public final class MediaPlayerEventForwarder implements CompletionListener {
   public final CompletionListener delegate;

   public MediaPlayerEventForwarder(CompletionListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onCompletion(PreparedWrapper item, MediaPlayer player) {
      ThreadUtils.runOffMain(new MediaPlayerTask(this, item, player));
   }
}
