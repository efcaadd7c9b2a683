package app.ads;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeGetter2 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((Reward) args.get(0)).type;
    }
}
