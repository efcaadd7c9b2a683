package app.ads;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class RewardedVideoReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return Boolean.valueOf(((Placement)arraylist.get(0)).isRewardedVideo());
    }

    public RewardedVideoReader()
    {
    }
}
