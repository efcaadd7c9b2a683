package com.zalratec.belrirel.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class PlayletRecommendViewModelOnDescriptionToggledClosure(
    private val viewModel: PlayletRecommendViewModel,
    private val position: Int,
    private val isExpanded: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onDescriptionToggled(position, isExpanded)
    }
}
