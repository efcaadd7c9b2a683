// Stand-in for Meta Audience Network (com.facebook.ads.MediaView): the view a native ad's media shows in.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.AdComponentViewApiProvider;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.api.MediaViewConstructorParams;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public class MediaView extends RelativeLayout {
    public final MediaViewConstructorParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    public AdComponentViewApi mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new MediaViewConstructorParams(context);
        mMediaViewApi = DynamicLoaderFactory.makeLoader(context).createMediaViewApi();
        attachAdComponentViewApi(mMediaViewApi);
        mMediaViewApi.initialize(mConstructorParams, this);
    }

    public void attachAdComponentViewApi(AdComponentViewApiProvider provider) {
        mAdComponentViewApi = provider.getAdComponentViewApi();
    }
}
