package tracking

import ads.inter.FeedbackNormaPresenter
import com.tp.vast.VastManager
import com.tp.vast.VastVideoConfig

/**
 * Fires the impression trackers of a VAST ad once it has been seen.
 */
class ItemFeedbackBridge private constructor() {
    companion object {
        private val instance = ItemFeedbackBridge()

        @JvmStatic
        fun getDefault(): ItemFeedbackBridge = instance

        @JvmStatic
        fun trackVastImpression(config: VastVideoConfig?) {
            if (config == null) return
            val mediaUrl = VastManager.getVastNetworkMediaUrl(config)
            for (tracker in config.getImpressionTrackers()) {
                FeedbackNormaPresenter.track(tracker.getContent(), mediaUrl)
            }
        }
    }
}
