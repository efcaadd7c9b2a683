package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.RecommendItem

internal object PlayletRecommendHelper {

    /**
     * Returns a page of recommendations whose video ids are not already in existingVideoIds;
     * failures come back as a failed Result.
     */
    suspend fun fetchRecommendPage(
        cursor: String,
        existingVideoIds: Set<String>
    ): Result<RecommendPage> {
        TODO()
}

    /**
     * Each non-null override argument is passed through to the resolved entry; null leaves that
     * field to the default.
     */
    suspend fun resolveDisplayEntry(
        videoId: String,
        overrideEpisodeNumber: Int?,
        overridePositionMs: Long?,
        overrideDurationMs: Long?,
        overrideLikeState: Pair<Boolean, Int>?
    ): Result<ResolvedDisplayEntry> {
        TODO()
}

    internal fun sanitizeItem(item: RecommendItem): RecommendItem {
        TODO()
}

    internal fun toDisplayItem(item: RecommendItem): RecommendDisplayItem {
        TODO()
}

    internal suspend fun buildResolvedEntry(
        item: RecommendItem,
        defaultEpisodeNumber: Int?,
        progressPositionMs: Long?,
        progressDurationMs: Long?,
        likeState: Pair<Boolean, Int>?
    ): ResolvedDisplayEntry {
        TODO()
}

    suspend fun toggleLike(videoId: String, action: String, newLiked: Boolean): Result<Unit> {
        TODO()
}
}
