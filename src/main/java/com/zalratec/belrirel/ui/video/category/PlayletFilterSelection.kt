package com.zalratec.belrirel.ui.video.category

import java.io.Serializable

/**
 * The active filter: at most one of categoryId and tagId is set; selectedName is its display name.
 */
data class PlayletFilterSelection(
    val categoryId: Int? = null,
    val tagId: Int? = null,
    val selectedName: String = "",
) : Serializable {
    val selectedKind: PlayletFilterKind?
        get() = when {
            categoryId != null -> PlayletFilterKind.CATEGORY
            tagId != null -> PlayletFilterKind.TAG
            else -> null
        }

    val selectedId: Int?
        get() = categoryId ?: tagId
}
