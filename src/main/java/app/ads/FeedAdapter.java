package app.ads;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

public final class FeedAdapter
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((UnifiedInterstitialAD)arraylist.get(0)).getExt();
    }

    public FeedAdapter()
    {
    }
}
