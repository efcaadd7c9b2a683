package app.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class SlotIdReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((FiveAdInterface)arraylist.get(0)).getSlotId();
    }

    public SlotIdReader()
    {
    }
}
