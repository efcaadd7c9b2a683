package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickThroughGetter implements ValueExtractor {

   @Override
   public final Object extract(ArrayList lst, CallContext callContext) {
      return ((VideoClicks)lst.get(0)).getClickThrough();
   }
}
