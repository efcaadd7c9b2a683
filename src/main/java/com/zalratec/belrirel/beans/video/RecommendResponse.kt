/*
 * One page of recommendations for a user and gender, plus paging fields.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * Missing keys fall back to page 1, size 5, no more pages and a null cursor.
 */
data class RecommendResponse(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("page_size")
    val pageSize: Int = 5,
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("next_cursor")
    val nextCursor: String? = null,
    @SerializedName("recommendations")
    val recommendations: List<RecommendItem> = emptyList()
)
