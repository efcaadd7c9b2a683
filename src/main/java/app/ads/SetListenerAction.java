package app.ads;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class SetListenerAction
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        ((InterstitialVideoAdPresenter)arraylist.get(0)).setListener((InterstitialAdPresenter.Listener)arraylist.get(1));
        return null;
    }

    public SetListenerAction()
    {
    }
}
