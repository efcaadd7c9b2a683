package com.zalratec.belrirel.video

import android.util.Log

/**
 * Log lines of the playlet cache, all under the PLAYLET_CACHE tag.
 */
object PlayletLog {
    private const val TAG = "PLAYLET_CACHE"

    fun log(step: String, message: String) {
        Log.d(TAG, "[$TAG][$step] $message")
    }

    /** Binary units, e.g. 536870912 gives "512.00MB". */
    fun formatSize(bytes: Long): String = when {
        bytes >= 1024L * 1024L * 1024L -> "%.2fGB".format(bytes / (1024f * 1024f * 1024f))
        bytes >= 1024L * 1024L -> "%.2fMB".format(bytes / (1024f * 1024f))
        bytes >= 1024L -> "%.2fKB".format(bytes / 1024f)
        else -> "${bytes}B"
    }
}
