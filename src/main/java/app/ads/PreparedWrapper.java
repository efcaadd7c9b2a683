package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Wraps {@link MediaPlayer.OnPreparedListener} and invokes the outer callback {@link CompletionListener#onCompletion} first, then delegates to the delegate if non-null. */
public final class PreparedWrapper extends AdState
    implements MediaPlayer.OnPreparedListener {

  public static final String TAG = StringFog.decrypt("", "");

  public final CompletionListener callback;

  public PreparedWrapper(MediaPlayer.OnPreparedListener delegate, CompletionListener callback) {
    super(delegate);
    this.callback = callback;
  }

  @Override
  public final void onPrepared(MediaPlayer player) {
    try {
      this.callback.onCompletion(this, player);
    } catch (Throwable error) {
      String processFailFormat = StringFog.decrypt("", "");
      BridgeBase.logException(error, TAG, false, processFailFormat);
    }
    Object processFail = this.value;
    if (processFail != null) {
      ((MediaPlayer.OnPreparedListener) processFail).onPrepared(player);
    }
  }
}
