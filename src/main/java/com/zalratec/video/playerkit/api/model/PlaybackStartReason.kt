package com.zalratec.video.playerkit.api.model

/**
 * Why playback of an item is being started; a terminal error blocks every reason except RETRY.
 */
enum class PlaybackStartReason {
    AUTO_PAGE_SELECTED,
    USER_TAP,
    FOREGROUND_RESUME,
    SEEK_AUTO_RESUME,
    RETRY,
}
