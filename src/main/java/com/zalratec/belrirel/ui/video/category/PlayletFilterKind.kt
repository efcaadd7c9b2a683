package com.zalratec.belrirel.ui.video.category

/**
 * The two kinds of drama filter: a category or a plot tag.
 */
enum class PlayletFilterKind {
    CATEGORY,
    TAG,
}
