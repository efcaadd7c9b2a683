/*
 * Function object that casts its single argument to Throwable and passes it, with the retry flag
 * fixed at construction, to the activity's onLoadFailed.
 */
package app.video.category

import com.zalratec.belrirel.ui.video.category.VideoCategoryActivity

class CategoryErrorHandler(
    private val activity: VideoCategoryActivity,
    private val retry: Boolean,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val e = p1 as Throwable
        when (kind) {
            0 -> activity.onLoadFailed(e, retry)
            else -> activity.onLoadFailed(e, retry)
        }
    }
}
