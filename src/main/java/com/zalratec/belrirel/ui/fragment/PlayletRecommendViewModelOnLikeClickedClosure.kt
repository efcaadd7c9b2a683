package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import kotlinx.coroutines.CoroutineScope

internal class PlayletRecommendViewModelOnLikeClickedClosure(
    private val viewModel: PlayletRecommendViewModel,
    private val videoId: String,
    private val episodeId: String,
    private val currentLiked: Boolean,
    private val optimisticCount: Int,
    private val item: RecommendDisplayItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onLikeClicked(videoId, episodeId, currentLiked, optimisticCount, item)
    }
}
