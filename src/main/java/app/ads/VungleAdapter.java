package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapter extends AdFormatType2 {
   @Override
   public final String getVersion() {
      return StringFog.decrypt("", "");
   }

   @Override
   public final Class getSdkClass() {
      return VungleApiClient.class;
   }

   @Override
   public final AdapterFactory createLoader() {
      return new VungleFactory(StringFog.decrypt("", ""));
   }

   public VungleAdapter(int type) {
      super(type);
   }
}
