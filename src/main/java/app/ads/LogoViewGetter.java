package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class LogoViewGetter implements ValueExtractor {

   @Override
   public final Object extract(ArrayList lst, CallContext callContext) {
      return ((NativeContentAdView)BridgeBase.getArg(lst, 0, NativeContentAdView.class)).getLogoView();
   }
}
