/*
 * Handles each emitted value in one of two ways, chosen by kind. Kind 0 treats the value as a
 * string resource id, resolves it through the target PlayletRecommendFragment and shows it as a
 * toast. Any other kind stores the value into the target Ref.ObjectRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalratec.belrirel.ui.fragment

import com.zalratec.belrirel.utils.ToastUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowResultCollector(@JvmField val target: Any?, @JvmField val kind: Int) :
FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> ToastUtils.show((target as PlayletRecommendFragment).getString((value as Number).toInt()))
            else -> {
                // Accepts exactly one element; any further element is rejected
                val ref = target as Ref.ObjectRef<Any?>
                // The ref must start out holding the NULL sentinel; if it holds anything else,
                // even the first emission throws.
                if (ref.element !== kotlinx.coroutines.flow.internal.NULL) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                ref.element = value
            }
        }
    }
}
