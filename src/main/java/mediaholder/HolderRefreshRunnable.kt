package mediaholder

import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder

/**
 * Re-applies the description state of a card once its layout has settled; a run queued before a
 * newer layout pass (a different layoutVersion) does nothing.
 */
class HolderRefreshRunnable(
    private val layoutVersion: Int,
    private val holder: ViewPagerMediaHolder,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (holder.layoutVersion != layoutVersion) {
            return
        }
        holder.applyDescriptionExpanded(holder.descriptionExpanded)
    }
}
