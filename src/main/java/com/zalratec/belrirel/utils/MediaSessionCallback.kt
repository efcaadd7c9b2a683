package com.zalratec.belrirel.utils

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import com.zalratec.belrirel.callback.MediaBtReceiver

class MediaSessionCallback(val context: Context) : MediaSessionCompat.Callback() {
    /**
     * All media button intents go to MediaBtReceiver with this method name as the source label.
     */
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        return MediaBtReceiver.handleMediaButton(context, mediaButtonEvent, "onMediaButtonEvent")
    }
}
