package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.video.PlayletVideoLoadError
import kotlinx.coroutines.CoroutineScope

internal class PlayletDetailViewModelApplyEpisodeErrorClosure(
    private val viewModel: PlayletDetailViewModel,
    private val position: Int,
    private val error: PlayletVideoLoadError,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyEpisodeError(position, error)
    }
}
