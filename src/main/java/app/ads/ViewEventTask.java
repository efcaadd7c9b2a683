package app.ads;

import com.ironsource.adqualitysdk.sdk.runtime.u5e6;

import player2.MusicPlayer;

public final class ViewEventTask extends SafeRunnable {
   public final MusicPlayer adManager;
   public final String placementId;
   public final u5e6 callback;

   public ViewEventTask(MusicPlayer adManager, String placementId, u5e6 callback) {
      this.adManager = adManager;
      this.placementId = placementId;
      this.callback = callback;
   }

   @Override
   public final void execute() {
      String placementId = this.placementId;
      MusicPlayer adManager = this.adManager;
      ErrorReporter reporter = adManager.getTask(placementId);
      if(reporter != null) {
         reporter.applyState(this.callback);
         MusicPlayer.notifyChanged(adManager, reporter);
      }
   }
}
