package app.ads;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class IsRewardedReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return Boolean.valueOf(((AdSet)arraylist.get(0)).isRewarded());
    }

    public IsRewardedReader()
    {
    }
}
