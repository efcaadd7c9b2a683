// Stand-in for the BidMachine SDK (io.bidmachine.banner.BannerView): a banner view; it never loads an ad here.
package io.bidmachine.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }
}
