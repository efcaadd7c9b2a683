package app.ads;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedListenerSetter2 implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((RewardedAdEventListenerNotifications) arrayList.get(0)).setEventListener((EventListener) arrayList.get(1));
        return null;
    }
}
