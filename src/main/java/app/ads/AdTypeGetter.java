package app.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AdTypeGetter implements ValueExtractor {

   @Override
   public final Object extract(ArrayList lst, CallContext callContext) {
      return ((AppLovinAd)lst.get(0)).getType();
   }
}
