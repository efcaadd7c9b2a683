// Stand-in for the SuperAwesome SDK (tv.superawesome.sdk.publisher.SABannerAd): a banner view; it never loads an ad here.
package tv.superawesome.sdk.publisher;

import android.content.Context;
import android.widget.FrameLayout;

public class SABannerAd extends FrameLayout {
    private SAInterface listener;

    public SABannerAd(Context context) {
        super(context);
    }

    public void setListener(SAInterface listener) {
        this.listener = listener;
    }
}
