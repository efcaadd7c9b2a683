/*
 * Logs the reported position, and only when the page's item carries a cardErrorType, logs that
 * error and retries the card.
 */
package com.zalratec.belrirel.ui.fragment

class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure11(private val fragment: PlayletRecommendFragment) : (Int, Long) -> Unit {
    override fun invoke(page: Int, positionMs: Long) {
        fragment.logPlaybackDebug(page, "positionMs=$positionMs")
        val errorType = fragment.viewModel.getItemAt(page)?.cardErrorType ?: return
        fragment.logPlaybackDebug(
            page,
            "errorType=${errorType.name} retryMode=${errorType.retryMode}"
        )
        fragment.viewModel.retryCardError(page)
    }
}
