/*
 * A filter list entry that pairs a filter kind with one of its options and that option's position.
 */
package app.video.category

import com.zalratec.belrirel.ui.video.category.PlayletFilterKind
import com.zalratec.belrirel.ui.video.category.PlayletFilterOptionUi

data class Option(
    val kind: PlayletFilterKind,
    val option: PlayletFilterOptionUi,
    val position: Int
) : FilterItem
