// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public static final String DEFAULT_MEDIA_ID = "";

    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    private MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public Builder buildUpon() {
        Builder builder = new Builder().setMediaId(mediaId);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri)
                    .setCustomCacheKey(localConfiguration.customCacheKey)
                    .setTag(localConfiguration.tag);
        }
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        return mediaId.equals(other.mediaId)
                && (localConfiguration == null ? other.localConfiguration == null : localConfiguration.equals(other.localConfiguration));
    }

    @Override
    public int hashCode() {
        return mediaId.hashCode() * 31 + (localConfiguration == null ? 0 : localConfiguration.hashCode());
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String customCacheKey;
        public final Object tag;

        LocalConfiguration(Uri uri, String customCacheKey, Object tag) {
            this.uri = uri;
            this.customCacheKey = customCacheKey;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof LocalConfiguration)) return false;
            LocalConfiguration other = (LocalConfiguration) o;
            return uri.equals(other.uri)
                    && (customCacheKey == null ? other.customCacheKey == null : customCacheKey.equals(other.customCacheKey));
        }

        @Override
        public int hashCode() {
            return uri.hashCode() * 31 + (customCacheKey == null ? 0 : customCacheKey.hashCode());
        }
    }

    public static final class Builder {
        private String mediaId;
        private Uri uri;
        private String customCacheKey;
        private Object tag;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            return setUri(uri == null ? null : Uri.parse(uri));
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setCustomCacheKey(String customCacheKey) {
            this.customCacheKey = customCacheKey;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaItem build() {
            LocalConfiguration configuration = uri == null ? null : new LocalConfiguration(uri, customCacheKey, tag);
            return new MediaItem(mediaId == null ? DEFAULT_MEDIA_ID : mediaId, configuration);
        }
    }
}
