package indicator;

import android.graphics.Color;

/**
 * Sizes (pixels) and colours of the banner's page dots; the checked dot is the current page.
 */
public class BannerIndicatorOptions {
    public int normalWidth = 12;
    public int checkedWidth = 12;
    public int normalColor = Color.parseColor("#80FFFFFF");
    public int checkedColor = Color.WHITE;
    public int gap = 12;
}
