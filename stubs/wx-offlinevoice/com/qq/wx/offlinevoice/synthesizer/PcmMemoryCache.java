// Stand-in for the WeChat offline-voice PcmMemoryCache: decoded PCM kept in memory by speaker,
// chunk and text, the oldest entries dropped first.
package com.qq.wx.offlinevoice.synthesizer;

import java.util.LinkedHashMap;
import java.util.Map;

public class PcmMemoryCache {

    private static final int MAX_ENTRIES = 32;

    private final LinkedHashMap<String, PcmBlock> entries = new LinkedHashMap<String, PcmBlock>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, PcmBlock> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    public synchronized PcmBlock get(Speaker speaker, int chunkIndex, String text) {
        return entries.get(key(speaker, chunkIndex, text));
    }

    public synchronized void put(Speaker speaker, int chunkIndex, String text, PcmBlock block) {
        entries.put(key(speaker, chunkIndex, text), block);
    }

    private static String key(Speaker speaker, int chunkIndex, String text) {
        return speaker.getSpeakerName() + "|" + chunkIndex + "|" + text.trim().hashCode();
    }
}
