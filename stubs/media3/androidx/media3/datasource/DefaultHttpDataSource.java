// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.datasource;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8000;

    public static final class Factory implements HttpDataSource.Factory {
        private int connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS;
        private int readTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS;
        private boolean allowCrossProtocolRedirects;
        private String userAgent;
        private final Map<String, String> requestProperties = new HashMap<>();

        public Factory setConnectTimeoutMs(int connectTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setDefaultRequestProperties(Map<String, String> properties) {
            requestProperties.clear();
            requestProperties.putAll(properties);
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects,
                    userAgent, new HashMap<>(requestProperties));
        }
    }

    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final boolean allowCrossProtocolRedirects;
    private final String userAgent;
    private final Map<String, String> requestProperties;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private Uri uri;
    private long bytesToRead;
    private long bytesRead;

    private DefaultHttpDataSource(int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects,
                                  String userAgent, Map<String, String> requestProperties) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.userAgent = userAgent;
        this.requestProperties = requestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        bytesRead = 0;
        try {
            URL url = new URL(dataSpec.uri.toString());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(connectTimeoutMs);
            conn.setReadTimeout(readTimeoutMs);
            conn.setInstanceFollowRedirects(true);
            if (userAgent != null) {
                conn.setRequestProperty("User-Agent", userAgent);
            }
            for (Map.Entry<String, String> property : requestProperties.entrySet()) {
                conn.setRequestProperty(property.getKey(), property.getValue());
            }
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != C.LENGTH_UNSET) {
                    range += (dataSpec.position + dataSpec.length - 1);
                }
                conn.setRequestProperty("Range", range);
            }
            connection = conn;
            int responseCode = conn.getResponseCode();
            if (responseCode == 416 && dataSpec.position == documentSize(conn.getHeaderField("Content-Range"))) {
                // Asked to read from the end of the resource: there is nothing left.
                closeConnection();
                bytesToRead = 0;
                return dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : 0;
            }
            if (responseCode < 200 || responseCode > 299) {
                Map<String, java.util.List<String>> headers = conn.getHeaderFields();
                String message = conn.getResponseMessage();
                closeConnection();
                throw new InvalidResponseCodeException(responseCode, message, null, headers, dataSpec);
            }
            inputStream = conn.getInputStream();
            long skip = responseCode == 200 ? dataSpec.position : 0;
            while (skip > 0) {
                long skipped = inputStream.skip(skip);
                if (skipped <= 0) {
                    break;
                }
                skip -= skipped;
            }
            long contentLength = conn.getContentLengthLong();
            if (dataSpec.length != C.LENGTH_UNSET) {
                bytesToRead = dataSpec.length;
            } else if (contentLength >= 0) {
                bytesToRead = responseCode == 200 ? contentLength - dataSpec.position : contentLength;
            } else {
                bytesToRead = C.LENGTH_UNSET;
            }
            return bytesToRead;
        } catch (InvalidResponseCodeException e) {
            throw e;
        } catch (SocketTimeoutException e) {
            closeConnection();
            throw new HttpDataSourceException("Unable to connect", e, dataSpec,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT);
        } catch (IOException e) {
            closeConnection();
            throw new HttpDataSourceException("Unable to connect", e, dataSpec,
                    PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != C.LENGTH_UNSET) {
            long remaining = bytesToRead - bytesRead;
            if (remaining <= 0) {
                return C.RESULT_END_OF_INPUT;
            }
            length = (int) Math.min(length, remaining);
        }
        int read = inputStream.read(buffer, offset, length);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesRead += read;
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            closeConnection();
        }
    }

    /** The total size a Content-Range header names after its slash, else -1. */
    private static long documentSize(String contentRange) {
        if (contentRange == null) {
            return C.LENGTH_UNSET;
        }
        int slash = contentRange.lastIndexOf('/');
        try {
            return slash < 0 ? C.LENGTH_UNSET : Long.parseLong(contentRange.substring(slash + 1).trim());
        } catch (NumberFormatException e) {
            return C.LENGTH_UNSET;
        }
    }

    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
