package com.zalratec.belrirel.hearing

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.collections.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class TtsOfflinePackManagerPrepareV1Closure(
    private val manager: TtsOfflinePackManager,
    private val act: String,
    private val url: String,
    private val expectedMd5: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Check and set happen under one lock, so two concurrent calls cannot both start a
        // download.
        manager.mutex.withLock {
            // 已在下载或解压中则不重复开始
            if (manager.v1State.value is DownloadingState || manager.v1State.value is Ready) return
            manager.v1State.value = DownloadingState(0)
        }
        n_2.w("audio_tts_down_start", "act", act, "tts", "xf")
        manager.notifyStatus(OfflinePackType.XF_V1, manager.v1State.value)
        try {
            manager.downloadTo(url, manager.ttsZipFile, DownloadProgressHandler(manager, 0))
            // ZIP MD5 校验
            if (!expectedMd5.isNullOrBlank()) {
                val actualMd5 = manager.md5Of(manager.ttsZipFile)
                if (actualMd5 == null || !actualMd5.equals(expectedMd5, ignoreCase = true)) {
                    throw TtsOfflinePackManager.Md5MismatchException("expected=$expectedMd5 actual=$actualMd5")
                }
            }
            // Ready is set before extraction, so a second call during unzip also returns early.
            manager.mutex.withLock { manager.v1State.value = Ready }
            manager.notifyStatus(OfflinePackType.XF_V1, manager.v1State.value)
            manager.extractXfEntries(manager.ttsZipFile)
            if (!manager.isXfReady()) throw TtsOfflinePackManager.VerificationException("missing jet files after unzip")
            manager.mutex.withLock { manager.v1State.value = DoneState }
            manager.notifyStatus(OfflinePackType.XF_V1, manager.v1State.value)
            n_2.w("audio_tts_down_suc", "act", act, "tts", "xf")
        } catch (e: CancellationException) {
            manager.mutex.withLock { manager.v1State.value = IdleState }
            manager.notifyStatus(OfflinePackType.XF_V1, manager.v1State.value)
        } catch (e: TtsOfflinePackManager.Md5MismatchException) {
            manager.mutex.withLock { manager.v1State.value = OfflinePackError(OfflinePackErrorKind.MD5, e.message) }
            manager.notifyStatus(OfflinePackType.XF_V1, manager.v1State.value)
            n_2.x("audio_tts_down_fail", "act", act, "error", "zip_err", "tts", "xf")
        } catch (e: Exception) {
            // Kind mapping: verification failure is VERIFY, any IOException is DOWNLOAD, and
            // everything else is counted as UNZIP.
            val kind = when (e) {
                is TtsOfflinePackManager.VerificationException -> OfflinePackErrorKind.VERIFY
                is IOException -> OfflinePackErrorKind.DOWNLOAD
                else -> OfflinePackErrorKind.UNZIP
            }
            manager.mutex.withLock { manager.v1State.value = OfflinePackError(kind, e.message) }
            manager.notifyStatus(OfflinePackType.XF_V1, manager.v1State.value)
            // Only verification failures report a fixed code; other errors report their message,
            // or "unknown" when it is null.
            val errCode = when (e) {
                is TtsOfflinePackManager.VerificationException -> "zip_err"
                else -> e.message ?: "unknown"
            }
            n_2.x("audio_tts_down_fail", "act", act, "error", errCode, "tts", "xf")
        } finally {
            // Runs on every outcome, cancellation included, so the zip and staging directory never
            // outlive the attempt.
            manager.ttsZipFile.delete()
            manager.xfStagingDir.deleteRecursively()
        }
    }
}
