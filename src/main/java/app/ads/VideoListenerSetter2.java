package app.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

public final class VideoListenerSetter2 implements ValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        ((AppLovinInterstitialAdDialog) args.get(0)).setAdVideoPlaybackListener((AppLovinAdVideoPlaybackListener) args.get(1));
        return null;
    }
}
