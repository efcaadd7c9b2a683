package banner;

import indicator.BannerIndicatorOptions;

/**
 * Settings of a BannerViewPager: the indicator's look, its padding, and the auto-play interval.
 */
public class BannerConfig {
    public final BannerIndicatorOptions indicatorOptions = new BannerIndicatorOptions();
    public BannerPadding indicatorPadding = new BannerPadding(0, 0, 0, 0);
    public boolean autoPlay = true;
    public boolean loop = true;
    public long interval = 3000L;
}
