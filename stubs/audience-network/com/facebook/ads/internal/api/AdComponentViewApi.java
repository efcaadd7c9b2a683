// Stand-in for Meta Audience Network (com.facebook.ads.internal.api.AdComponentViewApi): the implementation side of an ad component view.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
