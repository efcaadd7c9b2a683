/*
 * Wraps a PlayletDetailState with flatStartEpisodeNumber, which defaults to 1, and is
 * Java-serializable.
 */
package com.zalratec.belrirel.beans.video

import java.io.Serializable

data class PlayletPlaylistDrama(
    val detail: PlayletDetailState,
    val flatStartEpisodeNumber: Int = 1
) : Serializable
