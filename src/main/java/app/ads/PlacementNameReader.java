package app.ads;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

public final class PlacementNameReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        Placement placement = (Placement)arraylist.get(0);
        Object obj;
        if(placement == null)
            obj = null;
        else
            obj = placement.getPlacementName();
        return obj;
    }

    public PlacementNameReader()
    {
    }
}
