package app.ads;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class AppIdReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((FairBid.AdsConfig)arraylist.get(0)).appId;
    }

    public AppIdReader()
    {
    }
}
