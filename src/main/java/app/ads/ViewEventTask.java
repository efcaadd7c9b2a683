package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u5e6;

import ads.AdInfo2;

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
      AdInfo2 reporter = adManager.getTask(placementId);
      if(reporter != null) {
         reporter.state = this.callback;
         MusicPlayer.updateTracker(adManager, reporter);
      }
   }
}
