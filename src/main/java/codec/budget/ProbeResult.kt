/*
 * Chosen decoder budget plus each intermediate figure probe() weighed to reach it.
 */
package codec.budget

internal data class ProbeResult(
    val finalBudget: Int,
    val preferredMimeResults: List<MimeProbeResult>,
    val fallbackHardwareBudget: Int?,
    val cpuFallbackBudget: Int
)
