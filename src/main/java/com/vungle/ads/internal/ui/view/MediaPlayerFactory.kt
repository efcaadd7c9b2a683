/*
 * Creates a new MediaPlayer on each invocation, usable as a factory function.
 */
package com.vungle.ads.internal.ui.view

import android.media.MediaPlayer

object MediaPlayerFactory : () -> MediaPlayer {
    override fun invoke(): MediaPlayer {
        return MediaPlayer()
    }
}
