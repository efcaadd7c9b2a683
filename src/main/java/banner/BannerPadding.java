package banner;

/**
 * Padding in pixels around the banner's indicator.
 */
public class BannerPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BannerPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
