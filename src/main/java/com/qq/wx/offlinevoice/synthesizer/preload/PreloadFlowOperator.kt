/*
 * Wraps an upstream Flow and, when it is collected, routes it into a collector chosen by kind.
 * Each branch casts the upstream and the block to the types it expects. kind 0 treats the block as
 * the PreloadJob, and every other kind treats it as a FirstFrameListener.
 */
package com.qq.wx.offlinevoice.synthesizer.preload

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.f0_2
import kotlinx.coroutines.flow.i
import kotlinx.coroutines.flow.m0_2
import kotlinx.coroutines.flow.r_2
import kotlinx.coroutines.flow.u_2
import kotlinx.coroutines.flow.x_2
import listener.FirstFrameListener

/**
 * PreloadJob 中构造的自定义 [Flow] 实现。
 *
 * 实现说明：
 * - kind=0：`i` 的 map 操作符，交给 [PreloadMapCollector]
 * - kind=1：`u_2` 上游，交给 `r_2`（附带一个 BooleanRef 状态）
 * - kind=2：`m0_2` 上游，交给 `x_2`
 * - 其他：任意上游，交给 `f0_2`
 */
@Suppress("UNCHECKED_CAST")
internal class PreloadFlowOperator(
    private val upstream: Flow<Any?>,
    private val block: Any,
    private val kind: Int
) : Flow<Any?> {
    /**
     * Casts happen only here, so a mismatched kind, upstream or block fails with
     * ClassCastException when collection starts, not when the operator is built.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (upstream as i).collect(PreloadMapCollector(collector, block as PreloadJob))
            // A new BooleanRef is made on each collect call, so its flag is not shared between
            // collections.
            1 -> (upstream as u_2).collect(r_2(Ref.BooleanRef(), collector, block as FirstFrameListener))
            2 -> (upstream as m0_2).collect(x_2(block as FirstFrameListener, collector))
            else -> upstream.collect(f0_2(block as FirstFrameListener, collector))
        }
    }
}
