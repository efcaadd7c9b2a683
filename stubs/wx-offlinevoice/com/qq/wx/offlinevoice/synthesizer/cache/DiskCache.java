// Stand-in for the WeChat offline-voice DiskCache: the synthesized-audio cache directory.
package com.qq.wx.offlinevoice.synthesizer.cache;

import android.content.Context;

import java.io.File;

public class DiskCache implements TtsCache {

    public final File dir;

    public DiskCache(Context context) {
        this.dir = new File(context.getCacheDir(), "tts_cache");
    }
}
