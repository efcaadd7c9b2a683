package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendCardErrorType
import kotlinx.coroutines.CoroutineScope

internal class PlayletRecommendViewModelOnPlaybackErrorClosure(
    private val viewModel: PlayletRecommendViewModel,
    private val position: Int,
    private val errorType: RecommendCardErrorType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onPlaybackError(position, errorType)
    }
}
