/*
 * Serializable episode fields alone: the same six that PlayletDisplayEpisodeUi carries, without
 * the drama fields.
 */
package com.zalratec.belrirel.beans.video

import java.io.Serializable

data class PlayletEpisodeUi(
    val episodeNumber: Int,
    val episodeId: String,
    val title: String,
    val url: String,
    val likeCount: Int,
    val isLiked: Boolean,
) : Serializable
