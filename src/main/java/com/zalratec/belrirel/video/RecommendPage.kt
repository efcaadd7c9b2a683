/*
 * Holds one recommend page: media URLs, video ids, display items, candidate count and paging
 * cursor.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendDisplayItem

data class RecommendPage(
    val mediaUrls: ArrayList<String>,
    val videoIds: ArrayList<String>,
    val displayItems: ArrayList<RecommendDisplayItem>,
    val candidateCount: Int,
    val nextCursor: String?,
    val hasMore: Boolean,
)
