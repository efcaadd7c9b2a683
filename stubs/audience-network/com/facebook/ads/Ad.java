// Stand-in for Meta Audience Network (com.facebook.ads.Ad): what every ad offers.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
