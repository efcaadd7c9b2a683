/*
 * Routes callbacks from the episode list dialog by kind: kind 0 selects the tab at the given Int
 * index, and any other kind passes the clicked episode on and then closes the dialog.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.beans.video.PlayletEpisodeUi

class EpisodeListDialogAction(
    private val dialog: EpisodeListDialog,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit =
        when (kind) {
            0 -> Unit.also {
                dialog.selectTab(p1 as Int, true)
            }
            else -> Unit.also {
                dialog.onEpisodeClick.invoke(p1 as PlayletEpisodeUi)
                dialog.dismiss()
            }
        }
}
