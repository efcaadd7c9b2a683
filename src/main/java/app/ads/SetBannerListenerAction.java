package app.ads;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class SetBannerListenerAction
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        ((MTGBannerView)arraylist.get(0)).setBannerAdListener((BannerAdListener)arraylist.get(1));
        return null;
    }

    public SetBannerListenerAction()
    {
    }
}
