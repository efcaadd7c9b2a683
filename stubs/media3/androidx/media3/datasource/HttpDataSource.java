// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource createDataSource();
    }

    class HttpDataSourceException extends DataSourceException {
        public final DataSpec dataSpec;

        public HttpDataSourceException(String message, IOException cause, DataSpec dataSpec, int reason) {
            super(message, cause, reason);
            this.dataSpec = dataSpec;
        }
    }

    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;
        public final String responseMessage;
        public final Map<String, List<String>> headerFields;

        public InvalidResponseCodeException(int responseCode, String responseMessage, IOException cause,
                                            Map<String, List<String>> headerFields, DataSpec dataSpec) {
            super("Response code: " + responseCode, cause, dataSpec,
                    androidx.media3.common.PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
            this.headerFields = headerFields;
        }
    }
}
