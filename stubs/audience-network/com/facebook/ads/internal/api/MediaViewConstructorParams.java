// Stand-in for Meta Audience Network (com.facebook.ads.internal.api.MediaViewConstructorParams): what a media view was constructed with.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class MediaViewConstructorParams {
    private final Context context;

    public MediaViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
