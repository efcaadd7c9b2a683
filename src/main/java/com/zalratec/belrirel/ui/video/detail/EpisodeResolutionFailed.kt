/*
 * Episode result for a list position whose video could not be loaded, carrying the load error.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.video.PlayletVideoLoadError

data class EpisodeResolutionFailed(
    val position: Int,
    val error: PlayletVideoLoadError,
) : EpisodeResult
