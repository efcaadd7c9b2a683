// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource;

import android.net.Uri;
import androidx.media3.common.C;

public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public DataSpec(Uri uri) {
        this(uri, 0, C.LENGTH_UNSET, null);
    }

    public DataSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }

    public DataSpec subrange(long offset) {
        long newLength = length == C.LENGTH_UNSET ? C.LENGTH_UNSET : length - offset;
        return new DataSpec(uri, position + offset, newLength, key);
    }

    public Builder buildUpon() {
        return new Builder().setUri(uri).setPosition(position).setLength(length).setKey(key);
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + position + ", " + length + ", " + key + "]";
    }

    public static final class Builder {
        private Uri uri;
        private long position;
        private long length = C.LENGTH_UNSET;
        private String key;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = Uri.parse(uri);
            return this;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setLength(long length) {
            this.length = length;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public DataSpec build() {
            if (uri == null) {
                throw new IllegalStateException("The uri must be set.");
            }
            return new DataSpec(uri, position, length, key);
        }
    }
}
