/*
 * Collects the view model's events flow with a FlowResultCollector bound to the fragment,
 * suspending while the flow keeps emitting.
 */
package com.zalratec.belrirel.ui.fragment

import kotlinx.coroutines.CoroutineScope

class PlayletRecommendFragmentObserveToastEventClosure(
    private val fragment: PlayletRecommendFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect(
            FlowResultCollector(
                fragment,
                0
            )
        )
    }
}
