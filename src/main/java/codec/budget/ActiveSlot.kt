package codec.budget

import callbacks.SlotDeactivateCallback

/**
 * One active decoder slot and the callback run when the slot is evicted.
 */
internal data class ActiveSlot(
    val slotId: String,
    val onDeactivate: SlotDeactivateCallback
)
