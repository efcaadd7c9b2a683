package ads.inter;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
/**
 * Fires a VAST tracking url: the [ASSETURI] macro gets the media url, then the url is requested
 * once off the main thread and its answer ignored.
 */
public final class FeedbackNormaPresenter {
    private FeedbackNormaPresenter() {
    }

    /** Fires the impression urls an ad's payload carries, when it carries a list of them. */
    public static void reportImpression(Object payload, Object sender, String mediaUrl) {
        if (payload instanceof List) {
            for (Object url : (List) payload) {
                if (url instanceof String) {
                    track((String) url, mediaUrl);
                }
            }
        }
    }

    public static void track(String trackingUrl, String mediaUrl) {
        if (TextUtils.isEmpty(trackingUrl)) {
            return;
        }
        String url = trackingUrl;
        if (mediaUrl != null) {
            try {
                url = url.replace("[ASSETURI]", URLEncoder.encode(mediaUrl, "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        final String target = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(target).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.getResponseCode();
                } catch (IOException ignored) {
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "VastTracker").start();
    }
}
