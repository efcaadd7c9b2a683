package com.zalratec.belrirel.utils

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import media.MediaButtonHandler

class MediaSessionCallback(val context: Context) : MediaSessionCompat.Callback() {
    /**
     * All media button intents go to MediaButtonHandler with this method name as the source label.
     */
    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        return MediaButtonHandler.dispatch(context, mediaButtonEvent, "onMediaButtonEvent")
    }
}
