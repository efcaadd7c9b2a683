// Stand-in for the Tapjoy SDK (com.tapjoy.TJSplitWebView): the web view of a placement's content.
package com.tapjoy;

import android.content.Context;
import android.widget.RelativeLayout;

public class TJSplitWebView extends RelativeLayout {
    private String lastUrl;

    public TJSplitWebView(Context context) {
        super(context);
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
