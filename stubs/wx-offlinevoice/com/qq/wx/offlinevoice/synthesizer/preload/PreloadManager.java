// Stand-in for the WeChat offline-voice PreloadManager. The real one synthesizes upcoming text
// into the audio cache; the stand-in engine has no audio, so a preload is only registered as a
// pending task under its cache key and finished on the main thread.
package com.qq.wx.offlinevoice.synthesizer.preload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.wx.offlinevoice.synthesizer.SentenceSplitterStrategy;
import com.qq.wx.offlinevoice.synthesizer.Speaker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PreloadManager {

    public static final class Config {
        public final int maxConcurrent;

        public final int maxSentences;

        public Config(int maxConcurrent, int maxSentences) {
            this.maxConcurrent = maxConcurrent;
            this.maxSentences = maxSentences;
        }
    }

    public static final class CacheKey {
        public final String speakerName;

        public final boolean highQuality;

        public final int textLength;

        public final int textHash;

        public CacheKey(String speakerName, boolean highQuality, String text) {
            this.speakerName = speakerName;
            this.highQuality = highQuality;
            this.textLength = text.length();
            this.textHash = text.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof CacheKey)) {
                return false;
            }
            CacheKey key = (CacheKey) other;
            return speakerName.equals(key.speakerName) && highQuality == key.highQuality
                    && textLength == key.textLength && textHash == key.textHash;
        }

        @Override
        public int hashCode() {
            return ((speakerName.hashCode() * 31 + (highQuality ? 1 : 0)) * 31 + textLength) * 31 + textHash;
        }

        @Override
        public String toString() {
            return "CacheKey(" + speakerName + ", hq=" + highQuality + ", len=" + textLength + ", hash=" + textHash + ")";
        }
    }

    private static volatile PreloadManager instance;

    private static Config config = new Config(2, 3);

    public final Map<CacheKey, String> pendingTasks = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private PreloadManager() {
    }

    public static void initialize(Context context, Config newConfig) {
        config = newConfig;
    }

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    public void preload(String text, Speaker speaker, boolean highQuality, SentenceSplitterStrategy strategy) {
        if (text == null || text.isEmpty() || speaker == null) {
            return;
        }
        final CacheKey key = new CacheKey(speaker.getSpeakerName(), highQuality, text);
        if (pendingTasks.containsKey(key) || pendingTasks.size() >= config.maxConcurrent) {
            return;
        }
        pendingTasks.put(key, text);
        handler.post(new Runnable() {
            @Override
            public void run() {
                pendingTasks.remove(key);
            }
        });
    }

    public void cancelAll() {
        pendingTasks.clear();
    }
}
