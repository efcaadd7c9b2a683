// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView): the "more offers" strip; no template builds one here, so its click handler c(...) has nothing to open.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class MoreOfferContainerView extends LinearLayout {
    public MoreOfferContainerView(Context context) {
        super(context);
    }

    public static void c(MoreOfferContainerView view, View clicked) {
    }
}
