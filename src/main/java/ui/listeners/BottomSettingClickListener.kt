/*
 * Handles clicks on the reader's bottom settings bar, one listener per button, with the integer
 * action choosing the branch. The chapter-list branch asks the owner's listener to open the list.
 * The listening branch leaves the reader and opens the player dialog for the current book. The
 * night-mode branch flips the stored preference and informs the activity and EventBus subscribers.
 * Any other action opens the settings dialog. Every branch ends by reporting the click to the
 * Sensors analytics helper, and all but the night-mode branch call n_2.v with a menu tag first.
 */
package ui.listeners

import android.app.Activity
import android.view.View
import app.belrirel.misc.BookPlayerPresenter
import app.dialogs.AppContainer
import app.reader.BookDao
import org.greenrobot.eventbus.EventBus
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.dao.HearBookDao
import com.zalratec.belrirel.hearing.PlayDialogHelper
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.page.setting.BottomSetting
import com.zalratec.belrirel.service.ReadForegroundService
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.ActivityTracker
import com.zalratec.belrirel.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import events.NightModeEvent
import kotlin.collections.n_2

class BottomSettingClickListener(
    private val owner: BottomSetting,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_CHAPTER_LIST -> {
                n_2.v("read_menu_click", "act", "list")
                owner.listener?.openChapterList()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_LISTENING -> {
                n_2.v("read_menu_click", "act", "listen")
                // These casts assume the owner sits in a TingShuActivity whose presenter is a
                // BookPlayerPresenter; any other host throws ClassCastException.
                val activity = owner.activity as TingShuActivity
                val presenter = activity.presenter as BookPlayerPresenter
                val book = presenter.book
                // With no book loaded, nothing happens here except the click tracking.
                if (book != null) {
                    // Persist the current page position when no matching book record is found.
                    if (AppContainer.getSession().hearBookDao.queryBuilder()
                            .where(
                                HearBookDao.Properties.ShelfStatus.isNull(),
                                HearBookDao.Properties._id.eq(book.get_id())
                            )
                            .limit(1)
                            .unique() == null
                    ) {
                        // Converts the current page to a listening position and stores it on the
                        // book before saving it to the shelf.
                        book.hearPos = activity.readController.pageToHearPos(book.currPage)
                        BookDao.saveToShelf(book, false)
                    }
                    var hostActivity: Activity? = null
                    // Only the first TingShuActivity found counts. If it sits at index 0, or the
                    // reference below it has been cleared, no host is found.
                    for (activityRef in ActivityTracker.activities) {
                        val currActivity = activityRef.get()
                        // An exact class match, so subclasses of TingShuActivity are not picked
                        // up.
                        if (currActivity?.javaClass == TingShuActivity::class.java) {
                            // Take the activity right below the first TingShuActivity in the stack.
                            val activities = ActivityTracker.activities
                            val index = activities.indexOf(activityRef)
                            hostActivity =
                                if (index - 1 >= 0 && index - 1 < activities.size) activities[index - 1]
                                    .get() else null
                            break
                        }
                    }
                    // With no activity below, the reader itself hosts the player dialog and is not
                    // finished.
                    if (hostActivity == null) {
                        hostActivity = activity
                    } else {
                        // Close the reader and hand off to the activity below it.
                        activity.finish()
                    }
                    // The foreground service is stopped and the reader released before the dialog
                    // opens, in every case and on the reader activity.
                    ReadForegroundService.stop(activity)
                    activity.releaseReader(false)
                    PlayDialogHelper.getInstance()
                        .showPlayDialog(hostActivity, book, "reader", true)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ACTION_TOGGLE_NIGHT_MODE -> {
                // The toast follows the old value: when night mode was off, "enter night mode" is
                // shown, since night mode is now on.
                val oldValue = SettingsPrefs.isNightMode()
                val newValue = !oldValue
                // The preference is written before the bus post, so subscribers reading
                // SettingsPrefs see the new value.
                SettingsPrefs.setNightMode(newValue)
                owner.updateDayNightIcon()
                val tingshuAct = owner.activity as TingShuActivity
                // The activity applies the new mode directly, while other screens learn of it only
                // through the value-less NightModeEvent.
                tingshuAct.toggleNightMode(newValue)
                EventBus.getDefault().post(NightModeEvent())
                if (!oldValue) {
                    ToastUtils.showToast(
                        owner.context.getString(R.string.enter_night_mode)
                    )
                } else {
                    ToastUtils.showToast(
                        owner.context.getString(R.string.exit_night_mode)
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // Any other action opens the read settings.
            else -> {
                n_2.v("read_menu_click", "act", "set")
                // Hides the red dot for good by storing true under "DOTBEFORE". The dialog shows
                // only if settingDialog is non-null.
                owner.redDot.visibility = View.GONE
                PrefsHelper.getInstance(TingShuApp.appContext).putBoolean("DOTBEFORE", true)
                owner.settingDialog?.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Codes must match the values used when listeners are built; any value other than 0, 1 or 2
     * opens the settings.
     */
    private companion object {
        const val ACTION_CHAPTER_LIST = 0
        const val ACTION_LISTENING = 1
        const val ACTION_TOGGLE_NIGHT_MODE = 2
    }
}
