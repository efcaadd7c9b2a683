package app.ads;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedListenerSetter2 implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((RewardedAdEventListenerNotifications) arrayList.get(0)).setEventListener((EventListener) arrayList.get(1));
        return null;
    }
}
