package com.qq.wx.offlinevoice.synthesizer.cache

import android.content.Context

// TTS cache; the companion lazily creates a single process-wide DiskCache instance.
interface TtsCache {
    companion object {
        @Volatile private var instance: TtsCache? = null

        fun getInstance(context: Context): TtsCache =
            instance
                ?: synchronized(this) {
                    // Double-checked locking; applicationContext is used so the singleton does not
                    // keep an Activity alive.
                    instance ?: DiskCache(context.applicationContext).also { instance = it }
                }
    }
}
