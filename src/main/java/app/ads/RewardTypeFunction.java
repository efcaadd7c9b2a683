package app.ads;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardTypeFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((Reward) arrayList.get(0)).getType();
    }
}
