package codec.budget

import android.content.Context
import androidx.media3.common.util.Log
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

/**
 * Owns a shared decoder budget across player instances.
 *
 * Budget is detected once from MediaCodecList, capped to 1..3, and is lowered
 * by one slot (down to 1) each time a decoder init failure is reported.
 */
object DecoderBudgetCoordinator {
    private const val TAG = "DecoderBudgetCoordinator"

    @Volatile
    private var initialized = false
    @Volatile
    internal var currentBudget = 3
    @Volatile
    internal var maxSlots = 3
    private val sequenceCounter = AtomicLong(0L)
    /**
     * Guarded by this object's lock together with lruOrder; the first entry of lruOrder is the
     * least recently used slot.
     */
    private val slotsById = LinkedHashMap<String, ActiveSlot>()
    private val lruOrder = LinkedHashSet<String>()
    internal val pendingReleases = LinkedHashSet<String>()

    private fun evictOldest(exceptSlotId: String? = null): ActiveSlot? {
        val oldestId = lruOrder.firstOrNull { it != exceptSlotId } ?: return null
        // The excepted slot is skipped and never evicted.
        lruOrder.remove(oldestId)
        return slotsById.remove(oldestId)
    }

    fun initialize(context: Context) {
        // Double-checked so the probe, which queries MediaCodecList, runs at most once.
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            val probeResult = CodecProbe().probe()
            currentBudget = probeResult.finalBudget
            maxSlots = currentBudget
            pendingReleases.clear()
            initialized = true
            Log.d(
                TAG,
                "Initialized decoder budget: detected=$maxSlots, mimeProbe=[${probeResult.preferredMimeResults.joinToString { "${it.mimeType}:${it.minSupportedInstances ?: "n/a"}" }}], fallbackHardware=${probeResult.fallbackHardwareBudget ?: "n/a"}, cpuFallback=${probeResult.cpuFallbackBudget}",
            )
        }
    }

    /**
     * Adds or refreshes a slot as most recent. Callbacks of evicted slots run outside the lock, so
     * they may call releaseSlot without deadlock.
     */
    fun activateSlot(slotId: String, onDeactivate: () -> Any) {
        val evicted = mutableListOf<() -> Any>()
        synchronized(this) {
            if (!slotsById.contains(slotId)) {
                val limit = maxSlots
                // Evict least recently used slots until the new slot fits.
                while (slotsById.size >= limit) {
                    val victim = evictOldest(exceptSlotId = slotId) ?: break
                    evicted += victim.onDeactivate
                }
                slotsById[slotId] = ActiveSlot(
                    slotId = slotId,
                    onDeactivate = onDeactivate,
                )
                lruOrder.remove(slotId)
                lruOrder.add(slotId)

            } else {
                // Replacing callback for an already active slot should not free/evict.
                slotsById[slotId] = ActiveSlot(
                    slotId = slotId,
                    onDeactivate = onDeactivate,
                )
                lruOrder.remove(slotId)
                lruOrder.add(slotId)

            }
        }
        evicted.forEach { it.invoke() }
    }

    /** Each controller takes its own id, so slot ids of different controllers never collide. */
    fun allocateEngineId(): Long = sequenceCounter.incrementAndGet()

    /**
     * Marks an active slot as most recently used; an unknown id is ignored.
     */
    fun touch(slotId: String) {
        synchronized(this) {
            if (lruOrder.remove(slotId)) {
                lruOrder.add(slotId)
            }
        }
    }

    /**
     * Releasing an unknown id does nothing.
     */
    fun releaseSlot(slotId: String) {
        synchronized(this) {
            slotsById.remove(slotId)
            lruOrder.remove(slotId)
        }
    }

    /**
     * Lowers the slot limit by one, never below 1. For example, 3 becomes 2 and the oldest slot
     * over the limit is evicted; at 1 nothing changes and nothing is logged.
     */
    fun downgradeBudget(excludedSlotId: String?, cause: Throwable): Unit {
        val evicted = mutableListOf<() -> Any>()
        val newBudget: Int
        synchronized(this) {
            newBudget = max(1, maxSlots - 1)
            if (newBudget == maxSlots) {
                pendingReleases.clear()
                return
            }
            maxSlots = newBudget
            pendingReleases.clear()
            while (slotsById.size > maxSlots) {
                // The excluded slot is spared first but is evicted too if it is the only slot left
                // above the limit.
                val victim = evictOldest(exceptSlotId = excludedSlotId)
                    ?: evictOldest(exceptSlotId = null) ?: break
                evicted += victim.onDeactivate
            }
        }

        Log.w(
            TAG,
            "Decoder init failure observed, downgrade active budget to $newBudget (detected=$currentBudget)",
            cause,
        )

        evicted.forEach { it.invoke() }
    }
}
