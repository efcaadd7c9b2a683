/*
 * Immutable, serializable row that pairs one drama's summary fields with the fields of a single
 * episode.
 */
package com.zalratec.belrirel.beans.video

import java.io.Serializable

/**
 * Every property is a String, Int or Boolean, so Java serialization can write it whole.
 */
data class PlayletDisplayEpisodeUi(
    val dramaId: String,
    val dramaTitle: String,
    val dramaCoverUrl: String,
    val dramaDescription: String,
    val dramaTotalEpisodes: Int,
    val dramaIsFavorite: Boolean,
    val episodeNumber: Int,
    val episodeId: String,
    val title: String,
    val url: String,
    val likeCount: Int,
    val isLiked: Boolean,
) : Serializable
