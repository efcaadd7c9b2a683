// Stand-in for the TradPlus ADX SDK (com.tp.ads.adx.utils.AdSessionUtil): measurement sessions are not made without an ad, so there is none.
package com.tp.ads.adx.utils;

import android.content.Context;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;

import java.util.Set;

public class AdSessionUtil {
    public static AdSession getNativeAdSession(Context context, Set<String> vendors, String customReferenceData, CreativeType creativeType) {
        return null;
    }
}
