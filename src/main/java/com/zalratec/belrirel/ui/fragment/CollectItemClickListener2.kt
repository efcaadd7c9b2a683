/*
 * Handles a tap on one of the two actions in a collected-drama popup, chosen by mode. Mode 0 flips
 * the item's pin flag in the shared PlayletFavoriteStore: it edits the in-memory record under the
 * store lock, saves the new copy on a background thread, reloads the fragment's list and closes
 * the popup. Any other mode closes the popup behind a ConfirmDialog that gets the fragment and
 * item as its callback. Both paths finish by passing the clicked view to the auto-track helper.
 */
package com.zalratec.belrirel.ui.fragment

import android.view.View
import android.widget.PopupWindow
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletFavoriteRecord
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem
import com.zalratec.belrirel.dialog.ConfirmDialog
import com.zalratec.belrirel.utils.ThreadUtils
import com.zalratec.belrirel.video.PlayletFavoriteStore
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.ads.MultiHolder

class CollectItemClickListener2(
    private val fragment: CollectFragment,
    private val item: PlayletFavoriteShelfItem,
    private val window: PopupWindow,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The third value comes from the state before the toggle, so an unpinned item
                // sends "fix_on" and a pinned one sends "fix_off".
                kotlin.collections.n_2.w(
                    "home_wt_collect_touch", "act_dj",
                    if (!item.isPinned) "fix_on" else "fix_off", "pg", "dj"
                )
                val videoId = item.videoId
                // A blank id skips the store update, but the list is still reloaded and the popup
                // still closes.
                if (!videoId.isBlank()) {
                    PlayletFavoriteStore.ensureLoaded()
                    // 切换置顶状态，已删除的记录不处理
                    val record = synchronized(PlayletFavoriteStore.lock) {
                        val existing = PlayletFavoriteStore.records[videoId]?.takeIf { !it.isDeleted }
                        if (existing != null) {
                            val isPinned = existing.isPinned
                            // Every field is copied except the pin fields and the last argument,
                            // which is false. Pinning stamps the current time, and unpinning
                            // resets the stamp to 0. For example, a pinned record becomes isPinned
                            // false with a stamp of 0.
                            val updated = PlayletFavoriteRecord(
                                existing.videoId, existing.title,
                                existing.coverUrl, existing.description,
                                existing.totalEpisodes, existing.lastEpisodeNumber,
                                existing.lastPositionMs, existing.lastUpdatedAt,
                                existing.isUpdated, existing.collectTime, !isPinned,
                                if (!isPinned) System.currentTimeMillis() else 0L, existing.needSync,
                                false
                            )
                            PlayletFavoriteStore.records[videoId] = updated
                            updated
                        } else {
                            null
                        }
                    }
                    if (record != null) {
                        // The copy made under the lock is written outside it, and loadDramaData on
                        // the next lines does not wait for the write to finish.
                        ThreadUtils.runInBackground { PlayletFavoriteStore.persist(record) }
                    }
                }
                fragment.loadDramaData()
                window.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                kotlin.collections.n_2.w("home_wt_collect_touch", "act_dj", "del", "pg", "dj")
                val activity = fragment.activity
                val dialog = ConfirmDialog(activity)
                dialog.showTitle(R.string.collected)
                dialog.contentText.setText(R.string.delete_drama_batch_confirm)
                // The callback gets this fragment and the tapped item. The dialog only acts once
                // the user responds.
                dialog.setCallback(MultiHolder(fragment, item, false))
                dialog.show()
                window.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
