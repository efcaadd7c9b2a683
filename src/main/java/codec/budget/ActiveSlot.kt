/*
 * Pairs a slot id with the callback the coordinator runs when evicting it.
 */
package codec.budget


internal data class ActiveSlot(
    val slotId: String,
    val onDeactivate: () -> Any
)
