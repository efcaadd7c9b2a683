package app.ads;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdvIdReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return ((CampaignEx)arraylist.get(0)).getAdvId();
    }

    public AdvIdReader()
    {
    }
}
