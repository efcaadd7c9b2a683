package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class UrlReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((AdData)arraylist.get(0)).getURL();
    }

    public UrlReader()
    {
    }
}
