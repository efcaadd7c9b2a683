package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends AdFormatType2 {
   @Override
   public final String getAdapterName() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getApiClass() {
      return VungleApiClient.class;
   }

   @Override
   public final AdapterFactory createFactory() {
      return new VungleFactory(StringFog.decrypt("", ""));
   }

   public VungleAdapter(int type) {
      super(type);
   }
}
