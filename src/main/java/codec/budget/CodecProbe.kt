/*
 * Works out how many video decoders the device should run at once, based on the system codec list.
 * probe() first checks H.264, H.265 and VP9 in that order. For each type it takes the smallest
 * positive instance limit among usable hardware decoders, and the first type that has one wins. If
 * none does, it falls back to the smallest limit across every video type of every hardware
 * decoder, then to a guess from the CPU count. The pick is clamped to 1..3, and the decoder list
 * is read four times per probe.
 */
package codec.budget

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import androidx.media3.common.MimeTypes

internal class CodecProbe {
    companion object {
        private val videoMimeTypes =
            listOf(MimeTypes.VIDEO_H264, MimeTypes.VIDEO_H265, MimeTypes.VIDEO_VP9)

        /**
         * From API 29 on, the platform flags decide. Older releases judge by name: a decoder is
         * kept only if its name starts with "omx." or "c2." and carries no software or platform
         * marker, so "c2.android.avc.decoder" is rejected.
         */
        private fun isUsableHardwareCodec(info: MediaCodecInfo): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return info.isHardwareAccelerated && !info.isSoftwareOnly
            }
            val name = info.name.lowercase()
            return (name.startsWith("omx.") || name.startsWith("c2.")) &&
                !name.startsWith("omx.google.") &&
                !name.startsWith("c2.android.") &&
                !name.startsWith("c2.google.") &&
                !name.contains(".sw") &&
                !name.contains("software") &&
                !name.contains("google") &&
                !name.contains("android") &&
                !name.contains("ffmpeg") &&
                !name.contains("avcodec")
        }

        /**
         * Drops ".secure" variants unless that leaves nothing; then the full list is kept, so a
         * type served only by secure decoders is still probed.
         */
        private fun withoutSecureCodecs(allCodecs: List<MediaCodecInfo>): List<MediaCodecInfo> {
            val withoutSecure = allCodecs.filterNot { it.name.lowercase().endsWith(".secure") }
            return withoutSecure.ifEmpty { allCodecs }
        }
    }

    // All decoders of the device, queried anew on each access.
    private val activeDecoders: List<MediaCodecInfo>
        get() = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.filterNot { it.isEncoder }

    fun probe(): ProbeResult {
        val preferredMimeResults = videoMimeTypes.map { mimeType ->
            val effectiveVideoDecoders = withoutSecureCodecs(
                activeDecoders
                    .filter { isUsableHardwareCodec(it) }
                    .filter { it.supportedTypes.any { t -> mimeType == t } },
            )
            // A codec whose capability query throws, or that reports zero or fewer instances, is
            // left out instead of failing the probe.
            val perCodecLimits = effectiveVideoDecoders.mapNotNull { info ->
                try {
                    info.getCapabilitiesForType(mimeType).maxSupportedInstances
                        .takeIf { it > 0 }
                        ?.let { info.name to it }
                } catch (e: Throwable) {
                    null
                }
            }
            // The lowest limit wins. For example, codecs allowing 16 and 4 give 4 plus that
            // codec's name, and no usable limit gives nulls.
            val strictest = perCodecLimits.minByOrNull { it.second }
            MimeProbeResult(
                mimeType = mimeType,
                minSupportedInstances = strictest?.second,
                codecName = strictest?.first,
            )
        }
        // Picks the first type in list order with a limit: if H.264 has none and H.265 allows 6,
        // the budget is 6.
        val preferredBudget = preferredMimeResults.firstNotNullOfOrNull { it.minSupportedInstances }

        // Fallback: smallest instance limit over all hardware video decoders.
        val effectiveVideoDecoders = withoutSecureCodecs(
            activeDecoders
                .filter { isUsableHardwareCodec(it) }
                .filter { info -> info.supportedTypes.any { it.startsWith("video/") } },
        )

        // Each decoder contributes one value per video type it supports, and the global minimum is
        // taken; the result is null when no value survives.
        val observedInstances = effectiveVideoDecoders
            .flatMap { decoderInfo ->
                decoderInfo.supportedTypes.asSequence()
                    .filter { it.startsWith("video/") }
                    .map { mime ->
                        runCatching { decoderInfo.getCapabilitiesForType(mime).maxSupportedInstances }
                            .getOrNull()
                            ?.takeIf { it > 0 }
                    }
                    .filterNotNull()
                    .toList()
            }
            .minOrNull()

        val conservativeCpuInstances = if (Runtime.getRuntime().availableProcessors() <= 4) 1 else 2

        // Example: no per-type or fallback limit on an 8-core device gives 2, and a per-type limit
        // of 16 is clamped to 3.
        val detectedSlots = preferredBudget ?: observedInstances ?: conservativeCpuInstances
        val finalBudget = detectedSlots.coerceIn(1, 3)

        // Returns the intermediate figures along with the budget, so a caller can log how the
        // budget was reached.
        return ProbeResult(
            finalBudget = finalBudget,
            preferredMimeResults = preferredMimeResults,
            fallbackHardwareBudget = observedInstances,
            cpuFallbackBudget = conservativeCpuInstances,
        )
    }
}
