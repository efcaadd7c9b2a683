package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class CreativeTypeExtractor2 implements ValueExtractor {
   @Override
   public final Object extract(ArrayList args, CallContext context) {
      return ((StaticResource)args.get(0)).getCreativeType();
   }
}
