/*
 * Serves three unrelated roles, chosen by constructor and kind, that share count, items and
 * extras. Kind 2 builds ExoPlayer instances from a context and a builder function. Kind 1 renders
 * a JSON path from a descriptor array in items and an index array in extras. Other kinds append
 * values into linked fixed-size chunks. Calling a method meant for another role fails on the cast
 * of items or extras.
 */
package io.reactivex.internal.util

import analytics.PlayerAnalyticsListener

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.util.EventLogger

import java.util.Arrays

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

// kind 1 tracks a JSON path, kind 2 builds players, other kinds act as an append-only linked array
class PathBuilder {
    var count: Int = 0
    val kind: Int
    var items: Any? = null
    var extras: Any? = null

    constructor(context: Context, buildExoPlayer: Function1<Any?, Any?>) {
        this.kind = 2
        // items holds the Context, and extras holds the function that finishes the builder.
        this.items = context
        this.extras = buildExoPlayer
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 1 leaves both slots null, so they must hold arrays before grow or toPathString
            // is called.
            1 -> {
                // both slots stay unset
            }
            else -> {
                val head = arrayOfNulls<Any?>(5)
                // The first chunk starts out as both the head (items) and the current tail
                // (extras).
                items = head
                extras = head
            }
        }
    }

    public fun buildPlayer(): ExoPlayer {
        val exoPlayerBuilder = ExoPlayer.Builder(items as Context)
            .setStuckBufferingDetectionTimeoutMs(30000)
            .setStuckPlayingDetectionTimeoutMs(5000)
            .setStuckPlayingNotEndingTimeoutMs(5000)
            .setStuckSuppressedDetectionTimeoutMs(10000)
        val invoke = extras as Function1<Any?, Any?>
        // The function receives the configured builder and must return the finished ExoPlayer.
        val build = invoke.invoke(exoPlayerBuilder) as ExoPlayer
        // count numbers the players built so far, so the first logger is named "player-0".
        build.addAnalyticsListener(EventLogger("player-$count"))
        build.addAnalyticsListener(PlayerAnalyticsListener)
        ++count
        // 0 is REPEAT_MODE_OFF.
        build.setRepeatMode(0)
        return build
    }

    public fun append(value: Any?) {
        var n = count
        // Each chunk holds 4 values; the last slot links to the next chunk
        if (n == 4) {
            val next = arrayOfNulls<Any?>(5)
            (extras as Array<Any?>)[4] = next
            extras = next
            n = 0
        }
        (extras as Array<Any?>)[n] = value
        n++
        count = n
    }

    public fun toPathString(): String {
        val sb = StringBuilder("$")
        // count is the index of the deepest element, so the loop includes it.
        val n = count + 1
        for (i in 0 until n) {
            val element = (items as Array<Any?>)[i]
            if (element is SerialDescriptor) {
                if (element.kind == StructureKind.LIST) {
                    // An index of -1 means the list has no current element, so nothing is written
                    // for it.
                    if ((extras as IntArray)[i] != -1) {
                        sb.append("[")
                        sb.append((extras as IntArray).get(i))
                        sb.append("]")
                    }
                } else {
                    val n2 = (extras as IntArray)[i]
                    if (n2 >= 0) {
                        sb.append(".")
                        sb.append(element.getElementName(n2))
                    }
                }
            } else {
                // Anything that is not a descriptor is written as a quoted key. For example, a
                // class descriptor with index 1 naming "items" followed by a list at index 0
                // renders as "$.items[0]".
                sb.append("['")
                sb.append(element)
                sb.append("']")
            }
        }
        val string = sb.toString()
        return string
    }

    public fun grow() {
        val n = count
        // Doubles both arrays; the new index slots are filled with -1, so count 4 gives length 8
        // with slots 4 to 7 set to -1. With count 0 both arrays become empty.
        val n2 = n * 2
        items = Arrays.copyOf(items as Array<Any?>, n2)
        val ints = IntArray(n2)
        for (i in 0 until n2) {
            ints[i] = -1
        }
        (extras as IntArray).copyInto(ints)
        extras = ints
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 1 has a custom string form, which is its rendered path.
            1 -> toPathString()
            else -> super.toString()
        }
    }
}
