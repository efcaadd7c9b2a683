/*
 * Pairs a video id and its URL with the resolved display item.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendDisplayItem

data class ResolvedDisplayEntry(
    val videoId: String,
    val url: String,
    val displayItem: RecommendDisplayItem,
)
