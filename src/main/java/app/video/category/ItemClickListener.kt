/*
 * One click listener is shared by several list adapters, and the mode given at construction picks
 * which adapter and item types it casts to. Each branch updates the adapter's selection, refreshes
 * the list, and passes the choice on to the owning dialog, activity, fragment or player. Every
 * branch ends by reporting the click to the autotrack helper. The casts are not checked against
 * mode, so the mode must match the adapter and item passed in, or onClick throws
 * ClassCastException.
 */
package app.video.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.ItemHolderBinding
import app.belrirel.misc.BookPlayerPresenter
import app.reader.ReaderTheme
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.adapter.BackgroundAdapter
import com.zalratec.belrirel.adapter.BgmAdapter
import com.zalratec.belrirel.adapter.CatlogAdapter
import com.zalratec.belrirel.adapter.CollectManageAdapter
import com.zalratec.belrirel.adapter.FeedbackNormaAdapter
import com.zalratec.belrirel.adapter.FeedbackReportAdapter
import com.zalratec.belrirel.adapter.PlayListAdapter
import com.zalratec.belrirel.adapter.RankLeftAdapter
import com.zalratec.belrirel.adapter.RecentManageAdapter
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.LeftItem
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem
import com.zalratec.belrirel.beans.feedback.FeedbackReport
import com.zalratec.belrirel.beans.hear.BookChapter
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.ui.rank.RankFragment
import com.zalratec.belrirel.ui.video.category.CateOptionAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val item: Any?,
    private val mode: Int
) : View.OnClickListener {

    /**
     * This constructor takes item before position and passes both to the primary constructor in
     * its order.
     */
    constructor(adapter: RecyclerView.Adapter<*>, item: Any?, position: Int, mode: Int) : this(
        adapter,
        position,
        item,
        mode
    )

    override fun onClick(v: View) {
        // The modes follow the casts: 0 category option, 1 reader background, 2 background music,
        // 3 catalog chapter, 4 collection manage, 5 normal feedback, 6 feedback report, 7 play
        // list chapter, 8 rank left menu, and any other value recent manage.
        when (mode) {
            0 -> {
                // The bare cast smart-casts the stable adapter property, so the next line can call
                // the option adapter directly.
                adapter as CateOptionAdapter
                adapter.onOptionSelected(item as CateOptionItem, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val adapter = adapter as BackgroundAdapter
                val item = item as ReaderTheme
                val dialog = adapter.dialog
                // Selection changes only when the adapter has a dialog, and the theme is stored
                // and applied only when that dialog also has a host.
                if (dialog != null) {
                    adapter.selectItem(position)
                    if (dialog.host != null) {
                        // The index is written both to the dialog's settings and to preferences
                        // under "DayBgColorIndex".
                        dialog.settings.dayBgColorIndex = item.index
                        PrefsHelper.getInstance(TingShuApp.instance).putInt("DayBgColorIndex", item.index)
                        (dialog.host as TingShuActivity).applyTheme(position, item)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            2 -> {
                val adapter = adapter as BgmAdapter
                val item = item as BgMusicItem
                // Only items with downStatus 1 are highlighted, but playBgMusic is called for
                // every clicked item.
                if (item.downStatus == 1) adapter.selectItem(position)
                adapter.callback.playBgMusic(item, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            3 -> {
                val adapter = adapter as CatlogAdapter
                val chapter = item as BookChapter
                adapter.currentIndex = position
                // The payload 0 requests a partial rebind of the clicked row instead of a full
                // one.
                adapter.notifyItemChanged(position, 0)
                val host = adapter.host
                // The chapter's own currIndex, not the list position, drives scrolling and page
                // display; e.g. position 3 holding currIndex 10 scrolls to and opens chapter 10.
                val chapterIndex = chapter.currIndex
                val presenter = host.presenter as BookPlayerPresenter
                // The analytics event is sent only when the presenter has a book loaded.
                if (presenter.book != null) {
                    kotlin.collections.n_2.v(
                        "read_list_click",
                        "edit_c",
                        chapterIndex.toString()
                    )
                }
                host.catalogLayoutManager.scrollToPositionWithOffset(chapterIndex, 0)
                val controller = host.readController
                if (controller != null) {
                    // showPage clears the loader's pages and opens the chapter at its first page.
                    controller.showPage(chapterIndex, 0)
                }
                host.closeChapterDrawer()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            4 -> {
                val adapter = adapter as CollectManageAdapter
                // The new check state is the opposite of the clicked item's state, and it is
                // written to the list entry at position.
                val shouldSelect = !(item as HearBook).check
                val books = adapter.books
                if (books != null) {
                    books[position]?.check = shouldSelect
                    adapter.notifyItemChanged(position)
                }
                adapter.activity.refreshSelectState()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            5 -> {
                val adapter = adapter as FeedbackNormaAdapter
                val item = item as FeedbackReport
                var index = 0
                // Selection is radio-style: only the clicked index stays selected; e.g. position 2
                // in four reports gives false, false, true, false. A full refresh follows because
                // any row may have changed.
                while (index < adapter.reports.size) {
                    adapter.reports[index].selected = position == index
                    index++
                }
                adapter.notifyDataSetChanged()
                // The selected report's id, as a string, becomes the activity's feedback type
                // before the submit state is recomputed.
                adapter.activity.type = item.id.toString()
                adapter.activity.updateSubmitState()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            6 -> {
                val adapter = adapter as FeedbackReportAdapter
                val item = item as FeedbackReport
                var index = 0
                while (index < adapter.items.size) {
                    (adapter.items[index] as FeedbackReport).selected = position == index
                    index++
                }
                adapter.notifyDataSetChanged()
                adapter.activity.type = item.id.toString()
                adapter.activity.updateSubmitState()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            7 -> {
                val adapter = adapter as PlayListAdapter
                val chapter = item as BookChapter
                adapter.currIndex = position
                adapter.notifyDataSetChanged()
                val chapterIndex = chapter.currIndex
                val listener = adapter.dialog.playLayout
                if (listener != null) {
                    // Whenever playLayout is set, its clickListener must be non-null, and its
                    // target must be the PlayerDialog whose context starts playback.
                    val binding = listener.clickListener!!
                    val context = (binding.target as PlayerDialog).context
                    HearServiceLauncher.playChapter(context, chapterIndex)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            8 -> {
                val adapter = adapter as RankLeftAdapter
                val clickedItem = item as LeftItem
                // The same radio-style selection as the feedback lists, after which the fragment
                // receives the clicked item.
                for (index in 0 until adapter.items.size) {
                    (adapter.items[index] as LeftItem).selected = position == index
                }
                adapter.notifyDataSetChanged()
                (adapter.fragment as RankFragment).onItemSelected(clickedItem)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val adapter = adapter as RecentManageAdapter
                val shouldSelect = !(item as HearBook).check
                val items = adapter.items
                if (items != null) {
                    items[position]?.check = shouldSelect
                    adapter.notifyItemChanged(position)
                }
                val activity = adapter.activity
                // The count is read from the activity's adapter after the toggle above, so it
                // already includes this click.
                activity.updateDeleteCount(activity.adapter.checkedCount)
                activity.refreshSelectState()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
