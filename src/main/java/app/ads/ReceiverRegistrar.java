package app.ads;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class ReceiverRegistrar implements ValueExtractor {

   @Override
   public final Object extract(ArrayList lst, CallContext callContext) {
      AppLovinBroadcastManager mgr = (AppLovinBroadcastManager)lst.get(0);
      AppLovinBroadcastManager.Receiver recv = (AppLovinBroadcastManager.Receiver)lst.get(1);
      IntentFilter filter = (IntentFilter)lst.get(2);
      mgr.registerReceiver(recv, filter);
      return null;
   }
}
