package app.ads;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class NativeAdImageUriGetter implements ValueExtractor {

   @Override
   public final Object extract(ArrayList lst, CallContext callContext) {
      return ((AppLovinNativeAdImpl)lst.get(0)).getMainImageUri();
   }
}
