// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.InnerBannerMgr): an ADX banner; h is its container, i its ad view.
package com.tp.adx.sdk;

import android.view.View;

public class InnerBannerMgr {
    public View h;
    public View i;
    public boolean n;
}
