/*
 * Runnable that scrolls the activity's category list (tab index 0) or label list (any other index)
 * to the stored position.
 */
package app.video.category

import com.zalratec.belrirel.ui.video.category.VideoCategoryActivity

class CategoryScrollTask(
    private val activity: VideoCategoryActivity,
    private val position: Int,
    private val tabIndex: Int
) : Runnable {

    override fun run() {
        when (tabIndex) {
            0 -> activity.binding.cateRecyclerView
            else -> activity.binding.labelRecyclerView
        }.scrollToPosition(position)
    }
}
