package app.ads;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;

public final class ClickThroughReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((VideoClicks)arraylist.get(0)).clickThrough;
    }

    public ClickThroughReader()
    {
    }
}
