package app.player

import android.view.View
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper


class ActionClickListener(
    val holder: BasePlayerHolder,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 restores controller actions. Any other value restarts the item and may request
        // a RETRY rebuffer. The click is tracked in both branches, even when a blank item id
        // skips the work.
        when (action) {
            0 -> {
                if (!holder.itemId.isBlank()) {
                    holder.onItemChanged(holder.itemId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                if (!holder.itemId.isBlank()) {
                    holder.onItemReleased(holder.itemId)
                    holder.onSessionStarted(holder.itemId)
                    if (!holder.isPrefetchEnabled(holder.itemId) && holder.isItemAllowed(holder.itemId)) {
                        holder.playbackController.retry(
                            holder.itemId,
                            PlaybackStartReason.RETRY,
                        )
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
