package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EventTimer extends ActivityObserver {
   public final AdEventHandler tracker;
   public final ArrayList ignoredActivities;

   public EventTimer(AdEventHandler tracker, ArrayList ignoredActivities) {
      this.tracker = tracker;
      this.ignoredActivities = ignoredActivities;
   }

   @Override
   public final void onBackground(Activity activity) {
      this.reportEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
   }

   @Override
   public final void onForeground(Activity activity) {
      this.reportEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
   }

   public final void reportEvent(String event, List args) {
      String key = com.tp.ads.adx.a_2.j("", "", event);
      AdEventHandler.loadAdIfAvailable(this.tracker, key, true, false, args);
      ThreadUtils.runOffMain(new DeliverTask(this, event, args));
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      if(AdEventHandler.isActivityAllowed(this.tracker, activity, this.ignoredActivities)) {
         this.reportEvent(StringFog.decrypt("", ""), Arrays.asList(new Object[]{activity, bundle}));
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      if(AdEventHandler.isActivityAllowed(this.tracker, activity, this.ignoredActivities)) {
         this.reportEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
      }
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      if(AdEventHandler.isActivityAllowed(this.tracker, activity, this.ignoredActivities)) {
         this.reportEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      if(AdEventHandler.isActivityAllowed(this.tracker, activity, this.ignoredActivities)) {
         this.reportEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      if(AdEventHandler.isActivityAllowed(this.tracker, activity, this.ignoredActivities)) {
         this.reportEvent(StringFog.decrypt("", ""), Arrays.asList(new Object[]{activity, bundle}));
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      if(AdEventHandler.isActivityAllowed(this.tracker, activity, this.ignoredActivities)) {
         this.reportEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      if(AdEventHandler.isActivityAllowed(this.tracker, activity, this.ignoredActivities)) {
         this.reportEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
      }
   }
}
