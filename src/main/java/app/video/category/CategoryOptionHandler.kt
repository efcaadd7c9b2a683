/*
 * Two-argument click handler in which the kind set at construction decides whether the clicked
 * CateOptionItem and its position become a category filter, a tag filter or a sort change on the
 * activity.
 */
package app.video.category

import com.zalratec.belrirel.ui.video.category.PlayletFilterKind
import com.zalratec.belrirel.ui.video.category.PlayletSort
import com.zalratec.belrirel.ui.video.category.VideoCategoryActivity

class CategoryOptionHandler(
    private val activity: VideoCategoryActivity,
    private val kind: Int
) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        val option = p1 as CateOptionItem
        val position = p2 as Int
        when (kind) {
            0 -> activity.onFilterOptionClick(PlayletFilterKind.CATEGORY, option, position)
            1 -> activity.onFilterOptionClick(PlayletFilterKind.TAG, option, position)
            else -> {
                // Any kind other than 0 or 1 is a sort click, and an option id that matches no
                // PlayletSort apiValue is ignored.
                val sort = PlayletSort.values().firstOrNull { it.apiValue == option.id } ?: return
                // Clicking the current sort again only scrolls to it and skips the reload.
                if (activity.sort == sort) {
                    activity.binding.sortRecyclerView.scrollToPosition(position)
                    return
                }
                activity.sort = sort
                activity.sortAdapter.setSelectValue(sort.apiValue)
                if (activity.filterExpanded) {
                    activity.filterExpanded = false
                    activity.updateFilterLayout()
                }
                activity.binding.sortRecyclerView.scrollToPosition(position)
                activity.requestPage(refresh = true)
            }
        }
    }
}
