/*
 * Routes clicks in the player layout by an integer code, one listener per view. Many codes
 * delegate straight to static PlayLayout helpers with the owner and the clicked view. The rest act
 * inline: they flip night mode, reload playback, submit the time bar through the owner's
 * ItemHolderBinding, or switch from the cover to the scrolling text. Only the inline branches
 * report the click to the Sensors analytics helper here. Unmatched codes, including any above 15,
 * go to onRedVoiceClick.
 */
package ui.listeners

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import app.ads.ItemHolderBinding
import org.greenrobot.eventbus.EventBus
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.ui.activity.MainActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zalratec.belrirel.utils.AppUtils
import events.NightModeEvent
import app.anim.HideBarsTask

class PlayLayoutClickListener(
    private val owner: PlayLayout,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_DISPATCH_BUS -> {
                val event = NightModeEvent()
                // Flips the stored night mode without a toast. Only a MainActivity host is
                // refreshed directly; other screens get just the EventBus post.
                SettingsPrefs.setNightMode(!SettingsPrefs.isNightMode())
                owner.updateDayNightVisibility()
                val activity: Activity? = owner.activity
                if (activity is MainActivity) {
                    activity.refreshNightMode()
                }
                EventBus.getDefault().post(event)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_CHAPTER_LIST_CLICK -> PlayLayout.onChapterListClick(owner, v)
            // Back and header-handle clicks both submit the time bar, and the owner's
            // clickListener must be an ItemHolderBinding or the cast throws.
            ACTION_BACK_CLICK -> {
                (owner.clickListener as ItemHolderBinding).onTimeBarSubmit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_MENU_CLICK -> PlayLayout.openReader(owner, v)
            ACTION_RELOAD_CLICK -> {
                // The binding's target must be a PlayerDialog, and its loadingView non-null. The
                // loading indicator is shown before playback restarts with false.
                val controller = owner.clickListener as ItemHolderBinding
                val dialog = controller.target as PlayerDialog
                val playLayout = dialog.playLayout
                playLayout.loadingView!!.showLoading()
                dialog.restartPlayback(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_HEADER_HANDLE_CLICK -> {
                (owner.clickListener as ItemHolderBinding).onTimeBarSubmit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_PLAY_PREVIOUS -> PlayLayout.playPrevious(owner, v)
            ACTION_PLAY_NEXT -> PlayLayout.playNext(owner, v)
            ACTION_TOGGLE_PLAY -> PlayLayout.togglePlay(owner, v)
            ACTION_COVER_PLAY_CLICK -> {
                // Marks the layout trimmed and swaps the cover for the scrolling text.
                // HideBarsTask is posted with 18, so it runs on a later UI loop turn rather than
                // inline.
                owner.isTrimmed = true
                owner.needScrollTop = false
                owner.textCurrentChar!!.visibility = View.GONE
                owner.scrollView!!.visibility = View.VISIBLE
                owner.ttsCover!!.visibility = View.GONE
                owner.manyCharText!!.post(HideBarsTask(owner, 18))
                // Sets the title's margins to 12dp at the sides and 42dp on top, converted to
                // pixels. The params are reassigned so the change is applied.
                val params = owner.bookTitleTts!!.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(
                    AppUtils.dpToPx(12f),
                    AppUtils.dpToPx(42f),
                    AppUtils.dpToPx(12f),
                    AppUtils.dpToPx(0f)
                )
                owner.bookTitleTts!!.layoutParams = params
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_TRIM_BG_CLICK -> {
                // Forwards the click to coverBg, running whatever listener that view has. The red
                // background does the same with subtitlesBg.
                owner.coverBg!!.performClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_TAB_COVER_CLICK -> PlayLayout.showCoverPage(owner, v)
            ACTION_RED_BG_CLICK -> {
                owner.subtitlesBg!!.performClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_TAB_TEXT_CLICK -> PlayLayout.showTextPage(owner, v)
            ACTION_BGM_CLICK -> PlayLayout.showBgmList(owner, v)
            ACTION_TIMER_CLICK -> PlayLayout.showTimerMenu(owner, v)
            // Any other action is the red voice click.
            else -> PlayLayout.onRedVoiceClick(owner, v)
        }
    }

    /**
     * Codes run from 0 to 15 and must match the values used when each listener is created.
     */
    private companion object {
        const val ACTION_DISPATCH_BUS = 0
        const val ACTION_CHAPTER_LIST_CLICK = 1
        const val ACTION_BACK_CLICK = 2
        const val ACTION_MENU_CLICK = 3
        const val ACTION_RELOAD_CLICK = 4
        const val ACTION_HEADER_HANDLE_CLICK = 5
        const val ACTION_PLAY_PREVIOUS = 6
        const val ACTION_PLAY_NEXT = 7
        const val ACTION_TOGGLE_PLAY = 8
        const val ACTION_COVER_PLAY_CLICK = 9
        const val ACTION_TRIM_BG_CLICK = 10
        const val ACTION_TAB_COVER_CLICK = 11
        const val ACTION_RED_BG_CLICK = 12
        const val ACTION_TAB_TEXT_CLICK = 13
        const val ACTION_BGM_CLICK = 14
        const val ACTION_TIMER_CLICK = 15
    }
}
