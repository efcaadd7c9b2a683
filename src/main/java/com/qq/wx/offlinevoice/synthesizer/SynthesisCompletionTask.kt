/*
 * Runs once the synthesis loop ends and reads the error that the loop shares through errorRef.
 */
package com.qq.wx.offlinevoice.synthesizer

import kotlin.jvm.internal.Ref

/**
 * 合成循环结束后执行：若记录了错误，则停止合成并回调 onError；
 * 否则只记录日志，等待播放结束。
 */
class SynthesisCompletionTask(
    val errorRef: Ref.ObjectRef<SynthesisErrorInfo?>,
    val synthesizer: TtsSynthesizer
) : () -> Unit {
    override fun invoke() {
        val err = errorRef.element
        if (err != null) {
            synthesizer.stopRequested = true
            synthesizer.sendCommand(PauseCommand.INSTANCE)
            // callback is nullable; with no callback set, the error is not reported after the
            // pause.
            synthesizer.callback?.onError(err.errorMessage, err.errorCode)
        } else {
            AppLogger.info("TtsSynthesizer", "所有句子正常合成完毕，等待播放结束...")
        }
    }
}
