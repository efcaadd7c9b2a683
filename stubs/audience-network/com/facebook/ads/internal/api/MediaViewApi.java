// Stand-in for Meta Audience Network (com.facebook.ads.internal.api.MediaViewApi): the implementation side of a media view.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApiProvider {
    void initialize(MediaViewConstructorParams params, MediaView mediaView);
}
