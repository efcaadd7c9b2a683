/*
 * Runs one download, verify and extract pass for the AAR V2 voice pack, moving the manager's
 * v2State through DownloadingState, then Ready, then DoneState, IdleState or OfflinePackError.
 * Each state write is made under the manager's mutex and is followed by notifyStatus, so listeners
 * see every transition in order.
 */
package com.zalratec.belrirel.hearing

import java.util.concurrent.CancellationException
import kotlin.collections.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Downloads, verifies and extracts the AAR V2 voice model files for [TtsOfflinePackManager].
 *
 * Steps:
 *  1. Download the zip from [url] to the manager's zip file.
 *  2. Verify MD5 if [expectedMd5] is provided.
 *  3. Unzip the model entries.
 *  4. Verify both bin files exist before setting the done state.
 *  5. Delete the zip and the staging directory in every case.
 */
internal class TtsOfflinePackManagerPrepareV2Closure(
    private val manager: TtsOfflinePackManager,
    private val act: String,
    private val url: String,
    private val expectedMd5: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The check and the set happen together under the mutex, so of two concurrent calls only
        // the one that moves the state to DownloadingState(0) goes on.
        val shouldStart = manager.mutex.withLock {
            if (manager.v2State.value is DownloadingState || manager.v2State.value is Ready) false
            else { manager.v2State.value = DownloadingState(0); true }
        }
        if (!shouldStart) return

        n_2.w("audio_tts_down_start", "act", act, "tts", "wx")
        manager.notifyStatus(OfflinePackType.AAR_V2, manager.v2State.value)

        try {
            // 1. Download
            manager.downloadTo(url, manager.txsV2ZipFile, DownloadProgressHandler(manager, 1))

            // 2. MD5 verification (optional — skipped when no MD5 is given)
            if (!expectedMd5.isNullOrBlank()) {
                val actual = manager.md5Of(manager.txsV2ZipFile)
                // A null digest counts as a mismatch, and case is ignored, so an upper-case hex
                // MD5 from config still matches a lower-case digest.
                if (actual == null || !actual.equals(expectedMd5, ignoreCase = true)) {
                    throw TtsOfflinePackManager.Md5MismatchException("expected=$expectedMd5 actual=$actual")
                }
            }

            // 3. Unzip
            manager.mutex.withLock { manager.v2State.value = Ready }
            // Ready is published after the download and check but before extraction, and the start
            // guard treats Ready like DownloadingState, so no new pass can begin while extraction
            // runs.
            manager.notifyStatus(OfflinePackType.AAR_V2, manager.v2State.value)

            manager.extractAarEntries(manager.txsV2ZipFile)

            // 4. Final verification
            if (!manager.isAarVoiceReady(OfflineVoiceNames.male2OfflineModel) || !manager.isAarVoiceReady(OfflineVoiceNames.female1OfflineModel)) throw TtsOfflinePackManager.VerificationException("missing bin files after unzip")

            // DoneState is reached only when both model bin files are present after extraction.
            manager.mutex.withLock { manager.v2State.value = DoneState }
            manager.notifyStatus(OfflinePackType.AAR_V2, manager.v2State.value)
            n_2.w("audio_tts_down_suc", "act", act, "tts", "wx")
        } catch (ce: CancellationException) {
            // Cancellation returns the state to IdleState rather than an error, so the guard at
            // the top lets a later call start again.
            manager.mutex.withLock { manager.v2State.value = IdleState }
            manager.notifyStatus(OfflinePackType.AAR_V2, manager.v2State.value)
        } catch (e: TtsOfflinePackManager.Md5MismatchException) {
            manager.mutex.withLock { manager.v2State.value = OfflinePackError(OfflinePackErrorKind.MD5, e.message) }
            manager.notifyStatus(OfflinePackType.AAR_V2, manager.v2State.value)
            n_2.x("audio_tts_down_fail", "act", act, "error", "zip_err", "tts", "wx")
        } catch (e: Exception) {
            // An IOException from the download or from extraction maps to DOWNLOAD, a
            // VerificationException maps to VERIFY, and any other exception, such as an
            // IllegalStateException, maps to UNZIP.
            val kind = when (e) {
                is java.io.IOException -> OfflinePackErrorKind.DOWNLOAD
                is TtsOfflinePackManager.VerificationException -> OfflinePackErrorKind.VERIFY
                else -> OfflinePackErrorKind.UNZIP
            }
            manager.mutex.withLock { manager.v2State.value = OfflinePackError(kind, e.message) }
            manager.notifyStatus(OfflinePackType.AAR_V2, manager.v2State.value)
            n_2.x("audio_tts_down_fail", "act", act,
                "error", if (e is TtsOfflinePackManager.VerificationException) "zip_err" else (e.message ?: "unknown"),
                "tts", "wx")
        } finally {
            // Always clean up temp artefacts
            manager.txsV2ZipFile.delete()
            // The finally block runs on success, on failure and on cancellation, so the zip and
            // the staging directory are removed after every pass.
            manager.txsStagingDir.deleteRecursively()
        }
    }
}
