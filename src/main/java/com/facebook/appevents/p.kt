package com.facebook.appevents

import player.playback.PlaybackState
import surface.SurfaceListener
import tracking.AttachRecord

/**
 * Kind 1 is the playback controller's per-item store: [c] maps item ids to their AttachRecord.
 * Kind 4 is the field collector of the reflective field filter: [c] holds the filter and [b] the
 * matches still to skip.
 */
class p(@JvmField val kind: Int) {
    @JvmField
    var c: Any? = if (kind == 1) LinkedHashMap<String, AttachRecord>() else null

    @JvmField
    var b: Int = 0

    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(kind)

    /** An HTTP status line: [c] is the status message, [b] the status code. */
    constructor(text: String?, size: Int) : this(0) {
        c = text
        b = size
    }

    /** A diagnostics snapshot: [c] holds what the collector built. */
    constructor(result: Any?) : this(0) {
        c = result
    }

    /** The snapshot's text, compared to tell whether the device state changed. */
    fun i(): String = c.toString()

    @Suppress("UNCHECKED_CAST")
    private val records: LinkedHashMap<String, AttachRecord>
        get() = c as LinkedHashMap<String, AttachRecord>

    /** The host currently attached for the item, if any. */
    fun a(itemId: String): SurfaceListener? = records[itemId]?.host

    /** Records the latest playback state of a known item. */
    fun b(itemId: String, state: PlaybackState) {
        records[itemId]?.state = state
    }

    /** The latest playback state of the item. */
    fun c(itemId: String): PlaybackState? = records[itemId]?.state

    /** The item's record, created on first use. */
    fun d(itemId: String): AttachRecord = records.getOrPut(itemId) { AttachRecord(itemId) }

    /** Whether the item currently wants to play. */
    fun e(itemId: String): Boolean = records[itemId]?.wantsPlay == true
}
