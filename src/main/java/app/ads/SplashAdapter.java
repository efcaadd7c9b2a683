package app.ads;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class SplashAdapter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        RewardVideoAD video = (RewardVideoAD) arguments.get(0);
        return video.getExts();
    }
}
