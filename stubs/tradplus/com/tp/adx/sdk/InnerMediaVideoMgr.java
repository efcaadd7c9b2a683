// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.InnerMediaVideoMgr): an ADX media video ad; j is its bid payload, B its view, C its advertiser popup.
package com.tp.adx.sdk;

import android.view.View;
import android.widget.PopupWindow;

public class InnerMediaVideoMgr {
    public Payload j = new Payload();
    public View B;
    public PopupWindow C;

    public static class Payload {
        public Ext ext;
    }

    public static class Ext {
        public String aboutAdvertiserLink;
        public String advertiserinfo;
    }
}
