// Stand-in for Meta Audience Network (com.facebook.ads.internal.adapters.AdAdapter): the SDK's adapter of one ad.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
