// Stand-in for Meta Audience Network (com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory): the SDK's loader; its media views render nothing, as no ad is ever loaded.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.AdComponentViewApi;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.api.MediaViewConstructorParams;

public final class DynamicLoaderFactory {
    private static DynamicLoader loader;

    private DynamicLoaderFactory() {
    }

    public static synchronized DynamicLoader makeLoader(Context context) {
        if (loader == null) {
            loader = new DynamicLoader() {
                @Override
                public MediaViewApi createMediaViewApi() {
                    return new EmptyMediaViewApi();
                }
            };
        }
        return loader;
    }

    public static synchronized DynamicLoader getDynamicLoader() {
        return loader;
    }

    private static final class EmptyMediaViewApi implements MediaViewApi, AdComponentViewApi {
        @Override
        public void initialize(MediaViewConstructorParams params, MediaView mediaView) {
        }

        @Override
        public AdComponentViewApi getAdComponentViewApi() {
            return this;
        }
    }
}
