/*
 * Renders each UI state it receives by casting its receiver to VideoDetailActivity and calling
 * renderUiState.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.beans.video.PlayletDetailUiState

internal class VideoDetailActivityObserveViewModelClosure1x1x1x1(
    private val receiver: Any,
) : suspend (PlayletDetailUiState) -> Unit {
    override suspend fun invoke(state: PlayletDetailUiState) {
        (receiver as VideoDetailActivity).renderUiState(state)
    }
}
