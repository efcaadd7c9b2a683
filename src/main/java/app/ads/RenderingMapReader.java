package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingMapReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((DTBAdResponse)arraylist.get(0)).getRenderingMap();
    }

    public RenderingMapReader()
    {
    }
}
