package app.player

import android.view.View
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlin.text.n_2

class ActionClickListener(
    val holder: BasePlayerHolder,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action 0 restores controller actions. Any other value restarts the item and may request
        // a RETRY rebuffer. The click is tracked in both branches, even when n_2.X(holder.itemId)
        // skips the work.
        when (action) {
            0 -> {
                if (!n_2.X(holder.itemId)) {
                    holder.restoreControllerActions(holder.itemId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                if (!n_2.X(holder.itemId)) {
                    holder.onItemReleased(holder.itemId)
                    holder.onSessionStarted(holder.itemId)
                    if (!holder.isPrefetchEnabled(holder.itemId) && holder.isItemAllowed(holder.itemId)) {
                        holder.controller.requestRebuffer(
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
