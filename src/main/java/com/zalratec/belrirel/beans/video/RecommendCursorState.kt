/*
 * Serializable, with a nullable cursor, maxViewedIndex starting at -1 (below any list index) and
 * batchStartIndex starting at 0.
 */
package com.zalratec.belrirel.beans.video

import java.io.Serializable

data class RecommendCursorState(
    val cursor: String? = null,
    val maxViewedIndex: Int = -1,
    val batchStartIndex: Int = 0
) : Serializable
