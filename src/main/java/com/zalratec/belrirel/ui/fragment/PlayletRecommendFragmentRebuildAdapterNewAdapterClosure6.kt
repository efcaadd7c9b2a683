/*
 * Handles a playback error reported for one page of the recommend list. It sorts the error into a
 * card error type and logs it. Only when that type differs from the item's current one does it
 * launch the view model's error update and report the error. An index outside vm.items stops right
 * after the debug log.
 */
package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.beans.video.RecommendCardErrorType
import kotlinx.coroutines.launch

internal class PlayletRecommendFragmentRebuildAdapterNewAdapterClosure6(
    private val fragment: PlayletRecommendFragment
) : (Int, Int, Int?, String?) -> Unit {

    override fun invoke(errorIndex: Int, errorCode: Int, playbackErrorCode: Int?, errorMessage: String?) {
        // 当前页出错时清除待恢复的播放位置
        if (fragment.binding != null && errorIndex == fragment.currentIndex()) {
            fragment.lastPlaybackPosition = -1
        }
        fragment.logPlaybackDebug(
            errorIndex,
            "errorCode=$errorCode playbackErrorCode=${playbackErrorCode ?: -1} errorMessage=${errorMessage ?: ""}"
        )
        val vm = fragment.viewModel
        val current = vm.items.getOrNull(errorIndex) ?: return
        // errorCode 1 is always a network error, whatever the message says. Otherwise the
        // lowercased message picks the type: "MediaCodec init failed" contains "codec" and gives
        // DecodePlayback, while a null message or "timeout" gives Playback.
        val cardErrorType = if (errorCode == 1) {
            RecommendCardErrorType.NetworkPlayback
        } else {
            val message = errorMessage.orEmpty().lowercase()
            when {
                message.contains("decoder") || message.contains("codec") || message.contains("mediacodec") || message.contains("format") -> RecommendCardErrorType.DecodePlayback
                else -> RecommendCardErrorType.Playback
            }
        }
        // A repeat of the same type is still logged, but it returns before the coroutine and the
        // report, so each error state is launched and reported once.
        if (current.cardErrorType == cardErrorType) {
            vm.logCardError(
                errorIndex,
                "errorCode=$errorCode playbackErrorCode=${playbackErrorCode ?: -1} errorType=${cardErrorType.name} errorMessage=${errorMessage.orEmpty()}"
            )
            return
        }
        vm.logCardError(
            errorIndex,
            "errorCode=$errorCode playbackErrorCode=${playbackErrorCode ?: -1} errorType=${cardErrorType.name} errorMessage=${errorMessage.orEmpty()}"
        )
        vm.scope.launch(block = PlayletRecommendViewModelOnPlaybackErrorClosure(vm, errorIndex, cardErrorType))
        PlayletRecommendViewModel.reportCardError(current, cardErrorType, playbackErrorCode, errorMessage)
    }
}
