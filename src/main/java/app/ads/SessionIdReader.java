package app.ads;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SessionIdReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((InterstitialAdBase)arraylist.get(0)).getSessionId();
    }

    public SessionIdReader()
    {
    }
}
