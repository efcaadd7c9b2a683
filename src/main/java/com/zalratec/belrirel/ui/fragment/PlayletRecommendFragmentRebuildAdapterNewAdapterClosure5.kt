/*
 * On a card's player error, logs the code and message (a null message is shown as empty) and asks
 * the view model to retry that card.
 */
package com.zalratec.belrirel.ui.fragment

class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure5(private val fragment: PlayletRecommendFragment) : (Int, Int, String?) -> Unit {
    override fun invoke(index: Int, errorCode: Int, errorMessage: String?) {
        fragment.logPlaybackDebug(index, "errorCode=$errorCode errorMessage=${errorMessage.orEmpty()}")
        fragment.viewModel.retryCardError(index)
    }
}
