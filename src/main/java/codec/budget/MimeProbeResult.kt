/*
 * One video type's strictest hardware instance limit and its codec, or null.
 */
package codec.budget

internal data class MimeProbeResult(
    val mimeType: String,
    val minSupportedInstances: Int?,
    val codecName: String?
)
