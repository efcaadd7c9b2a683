package com.zalratec.belrirel.video

/**
 * Outcome of pulling favorites from the server: whether it succeeded, how many remote dramas were
 * restored, how many local records changed, and how many active favorites exist afterwards.
 */
data class PcmItem(
    val success: Boolean,
    val restoredCount: Int,
    val changedCount: Int,
    val localCount: Int,
)
