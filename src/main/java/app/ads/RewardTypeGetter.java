package app.ads;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardTypeGetter implements ValueExtractor {

   @Override
   public final Object extract(ArrayList lst, CallContext callContext) {
      return ((RewardItem)BridgeBase.getArg(lst, 0, RewardItem.class)).getType();
   }
}
