package com.zalratec.video.playerkit.api.model

/**
 * Why the pre-cache queue is paused; the queue runs again only when no reason is left.
 */
enum class PauseReason {
    NETWORK,
    BACKGROUND,
    BUFFERING,
}
