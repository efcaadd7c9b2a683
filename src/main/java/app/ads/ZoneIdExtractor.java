package app.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdExtractor implements ValueExtractor {
   @Override
   public final Object extract(ArrayList args, CallContext context) {
      return ((AppLovinAd)args.get(0)).getZoneId();
   }
}
