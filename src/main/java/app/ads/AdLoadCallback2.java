package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.i.u628;

import player2.MusicPlayer;

public final class AdLoadCallback2 implements ResultCallback2 {
   public final AdCleanup owner;
   public final boolean useFallback;
   public final String adUnitId;
   public final Context context;
   public final AdapterFactory adapter;
   public final String requestId;
   public final AdapterBase listener;
   public final RunOnceTask config;

   public AdLoadCallback2(AdCleanup owner, boolean useFallback, String adUnitId, Context context, AdapterFactory adapter, String requestId, AdapterBase listener, RunOnceTask config) {
      this.owner = owner;
      this.useFallback = useFallback;
      this.adUnitId = adUnitId;
      this.context = context;
      this.adapter = adapter;
      this.requestId = requestId;
      this.listener = listener;
      this.config = config;
   }

   @Override
   public final void onResult(String result) {
      if(TextUtils.isEmpty(result)) {
         // an empty result is reported as a state change unless this is the fallback attempt
         if(!this.useFallback) {
            MusicPlayer manager = this.owner.adManager;
            if(manager != null) {
               String adUnitId = this.adUnitId;
               u628 level = u628.ﻏ;
               ThreadUtils.runOnMain(new RefreshStatusTask(manager, adUnitId, level));
            }
         }
         return;
      }

      AdCleanup owner = this.owner;
      Context context = this.context;
      AdapterFactory adapter = this.adapter;
      AdPlacement placement;
      if(TextUtils.isEmpty(result)) {
         placement = null;
      } else {
         AdUnitConfig unitConfig = new AdUnitConfig(result, owner.unitSettings);
         placement = new AdPlacement(context, unitConfig, (EventTracker) owner.tracker, owner.monitor, adapter);
      }

      AdCleanup loadOwner = this.owner;
      String requestId = this.requestId;
      String adUnitId = this.adUnitId;
      AdapterBase listener = this.listener;
      AdapterFactory loadAdapter = this.adapter;
      RunOnceTask config = this.config;
      ThreadUtils.postToWorker(new AdLoadTask3(loadOwner, placement, listener, adUnitId, false, config, requestId, loadAdapter));
   }
}
