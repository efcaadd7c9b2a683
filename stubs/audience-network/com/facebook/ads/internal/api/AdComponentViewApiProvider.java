// Stand-in for Meta Audience Network (com.facebook.ads.internal.api.AdComponentViewApiProvider): gives an ad component view its implementation.
package com.facebook.ads.internal.api;

public interface AdComponentViewApiProvider {
    AdComponentViewApi getAdComponentViewApi();
}
