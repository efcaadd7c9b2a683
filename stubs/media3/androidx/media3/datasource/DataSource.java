// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource;

import android.net.Uri;
import java.io.IOException;

public interface DataSource extends DataReader {
    interface Factory {
        DataSource createDataSource();
    }

    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    void close() throws IOException;
}
