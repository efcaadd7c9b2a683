package com.zalratec.belrirel.video

/**
 * What the retry of a failed episode does: play the same url again, fetch the episode's url again,
 * or nothing (no retry is offered).
 */
enum class PlayletVideoRetryMode {
    RetryPlay,
    RefetchEpisode,
    None,
}
