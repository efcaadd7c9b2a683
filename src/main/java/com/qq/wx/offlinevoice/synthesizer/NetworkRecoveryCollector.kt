/*
 * Collects a Boolean network-availability flow and, when the network comes back, upgrades the
 * running synthesis once the link proves stable. doneFlag is the shared state between emissions:
 * it is set while the network was last seen down, and a recovery attempt runs only when it is set
 * and the new value is true. A recovery waits a stability window and rechecks networkMonitor. It
 * then soft-restarts the synthesizer and cancels the job held in jobRef. Finally it resumes
 * playback at the current index and starts a new synthesis loop one sentence later.
 */
package com.qq.wx.offlinevoice.synthesizer

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class NetworkRecoveryCollector(
    val doneFlag: Ref.BooleanRef,
    val synthesizer: TtsSynthesizer,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope
) : FlowCollector<Boolean> {
    /**
     * 处理网络恢复触发的逻辑：判断网络是否恢复稳定，若稳定则进行会话软重启与升级处理。
     */
    suspend fun handleNetworkState(networkAvailable: Boolean) {
        // A set flag means the network was last seen down, so only then does a true value count as
        // a recovery.
        if (doneFlag.element) {
            if (networkAvailable) {
                // 延迟600ms再检查网络是否仍然可用（稳定窗口）
                delay(600L)

                // Reads the monitor again rather than trusting the emitted value, so a drop within
                // the 600 ms window cancels the upgrade.
                val stableAfter600ms = synthesizer.networkMonitor.networkGood.value
                if (!stableAfter600ms) {
                    AppLogger.info(
                        "TtsSynthesizer",
                        "网络恢复检测在稳定窗口后失效，取消本次升级触发。"
                    )
                    // Re-reads the monitor, so the flag stays set while the network is still down
                    // and a later true value retries.
                    doneFlag.element = !synthesizer.networkMonitor.networkGood.value
                } else {
                    if (synthesizer.canRestart()) {

                        // 升级期间禁止重复触发
                        if (synthesizer.upgradeInProgress) {
                            AppLogger.info("TtsSynthesizer", "升级窗口仍在进行，忽略重复触发。")
                            doneFlag.element = !synthesizer.networkMonitor.networkGood.value
                        } else {
                            synthesizer.softRestartSynthesis()

                            AppLogger.info(
                                "TtsSynthesizer",
                                "网络已恢复且通过稳定窗口。执行升级：软重启合成循环并进入升级窗口（保护期）。"
                            )
                            val jobInstance = jobRef.element
                            if (jobInstance != null) {
                                // Waits for the old synthesis job to end before a new loop is
                                // launched through the same jobRef.
                                jobInstance.cancelAndJoin()
                            }

                            val curIndex = synthesizer.currentIndex
                            synthesizer.playbackOwner.resumeFrom(curIndex)

                            // 进入升级窗口，标记升级状态
                            synthesizer.upgradeInProgress = true
                            // With currentIndex 4, restartIndex becomes 4 and moveTo(5) is called,
                            // so synthesis restarts after the sentence now playing.
                            synthesizer.restartIndex = curIndex
                            synthesizer.moveTo(curIndex + 1)

                            // If the cursor is already past the last sentence, no new loop is
                            // started.
                            if (synthesizer.sentenceCursor() < synthesizer.sentences.size) {
                                AppLogger.info(
                                    "TtsSynthesizer",
                                    "将从句子 ${synthesizer.sentenceCursor()} 处重新开始在线合成（升级窗口生效中）。"
                                )
                                synthesizer.runSynthesisLoop(jobRef, scope)
                            } else {
                                AppLogger.info(
                                    "TtsSynthesizer",
                                    "所有句子均已播放或正在播放，无需重启合成。"
                                )
                            }
                            // networkAvailable is true here, so this clears the flag and further
                            // true values are ignored until a false arrives.
                            doneFlag.element = !networkAvailable
                        }
                    }
                }
            }
        } else {
            doneFlag.element = !networkAvailable
        }
    }

    /**
     * Each emitted value is handled in full, including the 600 ms delay, before emit returns.
     */
    override suspend fun emit(value: Boolean) = handleNetworkState(value)
}
