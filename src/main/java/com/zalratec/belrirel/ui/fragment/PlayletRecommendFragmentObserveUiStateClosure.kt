/*
 * Collects the view model's uiState flow into a PlayletRecommendStateCollector, suspending until
 * the flow ends or the scope is cancelled.
 */
package com.zalratec.belrirel.ui.fragment

import kotlinx.coroutines.CoroutineScope

class PlayletRecommendFragmentObserveUiStateClosure(
    private val fragment: PlayletRecommendFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(
            PlayletRecommendStateCollector(
                fragment
            )
        )
    }
}
