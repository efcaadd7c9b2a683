package listeners

import app.video.category.Option

/**
 * Told which drama filter option of the category grid was tapped.
 */
interface EosItem {
    fun onOptionClick(item: Option)
}
