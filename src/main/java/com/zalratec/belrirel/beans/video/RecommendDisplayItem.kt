/*
 * Pairs a RecommendItem with per-card playback and UI state. All three derived properties read
 * videoUiState, so changing that one field through copy updates them together.
 */
package com.zalratec.belrirel.beans.video

data class RecommendDisplayItem(
    val item: RecommendItem,
    val videoUrl: String = "",
    val episodeId: String,
    val episodeNumber: Int = 1,
    val likeCount: Int,
    val isLiked: Boolean,
    val currentPositionMs: Long = 0L,
    val durationMs: Long = 0L,
    val videoUiState: RecommendVideoUiState = RecommendVideoUiState.Pending,
    val shouldShowPlayerCover: Boolean = true,
    val isDescriptionExpanded: Boolean = false,
    val isInsertedRecommendation: Boolean = false
) {
    /**
     * A Ready state with a blank videoUrl still counts as loaded but not as playable.
     */
    val isPlayable: Boolean
        get() = videoUiState is RecommendVideoUiState.Ready && videoUrl.isNotBlank()

    val isVideoInfoLoaded: Boolean
        get() = videoUiState is RecommendVideoUiState.Ready

    /**
     * Null unless videoUiState is an Error.
     */
    val cardErrorType: RecommendCardErrorType?
        get() = (videoUiState as? RecommendVideoUiState.Error)?.errorType
}
