/*
 * Settings and profile screen showing a user label built from the device id, the gender and
 * language choices, listening and watching totals, a night-mode toggle and a rating entry. Clicks
 * open choice dialogs, the policy page, the rating dialog or a share chooser. The fragment
 * registers with EventBus in initData, and onChangeNight resyncs the night-mode label whenever a
 * NightModeEvent arrives. refreshReadingStats re-reads the stored counters and flags from
 * initView, onResume and setUserVisibleHint, so the screen reflects preference changes made
 * elsewhere.
 */
package com.zalratec.belrirel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import butterknife.BindView
import butterknife.OnClick
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.base.BaseFragment
import com.zalratec.belrirel.beans.CheckData
import com.zalratec.belrirel.dialog.CheckListDialog
import com.zalratec.belrirel.dialog.RatingCallback
import com.zalratec.belrirel.dialog.RatingDialog
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.PlayDialogHelper
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.LocaleHelper
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.net.HttpManagetHelper
import com.zalratec.belrirel.ui.activity.FeedbackNormaActivity
import com.zalratec.belrirel.ui.activity.H5Ac
import com.zalratec.belrirel.ui.activity.MainActivity
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.ActivityTracker
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.DateUtils
import com.zalratec.belrirel.widget.SettingItem
import events.NightModeEvent
import java.lang.ref.WeakReference
import kotlin.collections.n_2
import app.cache2.CacheManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter
import app.proxy.StringResUtil

/**
 * Implements RatingCallback so the RatingDialog opened from the review entry reports back. Both
 * callbacks forward to the host activity when it also implements RatingCallback.
 */
class SettingFragment : BaseFragment<BasePresenter<*>>(), RatingCallback {
    @JvmField
    @BindView(R.id.myMode)
    var myMode: SettingItem? = null

    @JvmField
    @BindView(R.id.todayRead)
    var todayRead: TextView? = null

    @JvmField
    @BindView(R.id.totalRead)
    var totalRead: TextView? = null

    @JvmField
    @BindView(R.id.positiveReview)
    var positiveReview: SettingItem? = null

    /**
     * Holds the language dialog after it is shown; its selections go to SettingChoiceListener with
     * kind 1.
     */
    @JvmField
    var languageDialog: CheckListDialog? = null

    /**
     * Holds the gender dialog after it is shown; its selections go to SettingChoiceListener with
     * kind 0.
     */
    @JvmField
    var genderDialog: CheckListDialog? = null

    @JvmField
    @BindView(R.id.line4)
    var line4: View? = null

    @JvmField
    @BindView(R.id.mySex)
    var mySex: SettingItem? = null

    @JvmField
    @BindView(R.id.myLan)
    var myLan: SettingItem? = null

    @JvmField
    @BindView(R.id.userPhoto)
    var userPhoto: ImageView? = null

    @JvmField
    @BindView(R.id.userName)
    var userName: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        refreshReadingStats()
        val deviceID = HttpManagetHelper.getDeviceID().replace("-", "")
        // Example: "ab12-cd34-ef" loses its dashes to become "ab12cd34ef", then its first six
        // characters are uppercased to "AB12CD". IDs of six characters or fewer are kept whole and
        // are not uppercased.
        val cropnos = if ((deviceID.length > 6)) deviceID.substring(0, 6).uppercase() else deviceID
        userName!!.text = String.format(getString(R.string.user), cropnos)
        userPhoto!!.setImageResource(if (isMale) R.mipmap.ic_sexman else R.mipmap.ic_sexwoman)
        val gender = getString(if (isMale) R.string.manbook else R.string.womanbook)
        mySex!!.setEndDesc(gender)
        val languageName = getString(
            if (LocaleHelper.isTraditionalChinese()) R.string.cnjan else R.string.cnfan
        )
        myLan!!.setEndDesc(languageName)
        val userPhotoLayoutParams = userPhoto!!.layoutParams as RelativeLayout.LayoutParams
        // The margin is captured once, outside the listener, so each insets pass adds the inset to
        // the layout margin instead of stacking on a previous result.
        val originTop = userPhotoLayoutParams.topMargin
        ViewCompat.setOnApplyWindowInsetsListener(userPhoto!!) { v: View, insets: WindowInsetsCompat ->
            val statusBarInset =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val lp = v.layoutParams as RelativeLayout.LayoutParams
            // Example: a layout margin of 20px with a 60px top system-bar inset gives 80px on
            // every pass.
            lp.topMargin = originTop + statusBarInset
            v.layoutParams = lp
            // The insets are returned unchanged.
            insets
        }
    }

    @OnClick
    fun click(view: View) {
        // Dispatches by the clicked view's id. Every branch except myMode first logs a
        // "home_my_click" event with its own "act" value through n_2.v.
        when (view.id) {
            // Passing true flips and stores the mode, unlike the event path, which only re-reads
            // it.
            R.id.myMode -> toggleNightMode(true)
            R.id.myLan -> {
                n_2.v("home_my_click", "act", "lang")
                val choices = java.util.ArrayList<CheckData>()
                // The entry matching the current locale is pre-checked; the traditional name is
                // listed first.
                choices.add(CheckData(StringResUtil.getString(R.string.cnjan), LocaleHelper.isTraditionalChinese()))
                choices.add(CheckData(StringResUtil.getString(R.string.cnfan), !LocaleHelper.isTraditionalChinese()))
                languageDialog = CheckListDialog(requireContext()).apply {
                    itemSelectListener = SettingChoiceListener(this@SettingFragment, 1)
                    setData(choices)
                    titleText.setText(R.string.malanguage)
                    show()
                }
            }

            R.id.mySex -> {
                n_2.v("home_my_click", "act", "role")
                val choices = java.util.ArrayList<CheckData>()
                // The current gender from isMale is pre-checked; the male option is listed first.
                choices.add(CheckData(StringResUtil.getString(R.string.manbook), isMale))
                choices.add(CheckData(StringResUtil.getString(R.string.womanbook), !isMale))
                genderDialog = CheckListDialog(requireContext()).apply {
                    itemSelectListener = SettingChoiceListener(this@SettingFragment, 0)
                    setData(choices)
                    titleText.setText(R.string.mygender)
                    show()
                }
            }

            R.id.privacy -> {
                n_2.v("home_my_click", "act", "policy")
                val context = requireActivity()
                val intent = Intent(context, H5Ac::class.java)
                intent.putExtra("link", "https://sites.google.com/view/example-app")
                intent.putExtra("type", 50)
                context.startActivity(intent)
            }

            R.id.positiveReview -> {
                n_2.v("home_my_click", "act", "good")
                // Skips the dialog when the fragment has no context, since requireContext would
                // throw.
                if (context != null) {
                    updateReviewVisibility()
                    val rd =
                        RatingDialog(requireContext())
                    rd.setCallback(this)
                    rd.show()
                }
            }

            R.id.myShare -> {
                n_2.v("home_my_click", "act", "share")
                val context = this.context
                val pre = PrefsHelper.getInstance(TingShuApp.instance)
                var shareText = pre.sharedPreferences
                    .getString(
                        "CONTENTESHARE",
                        StringResUtil.getString(R.string.sharetext)
                    )
                // getString only returns its default when the key is missing, so a stored empty
                // string needs this second fallback.
                shareText = if (TextUtils.isEmpty(shareText)) StringResUtil.getString(R.string.sharetext) else shareText
                shareText = com.facebook.appevents.cloudbridge.c_2.g(shareText!!)
                var shareUrl = PrefsHelper.getInstance(TingShuApp.instance).sharedPreferences
                    .getString(
                        "URLSHARE",
                        "https://play.google.com/store/apps/details?id=com.example.audioplayer"
                    )
                // The stored URL, or the store link when it is empty, is appended after the result
                // of a_2.t on the share text.
                shareUrl = androidx.constraintlayout.core.a_2.t(shareText)
                    .append(
                        if (!TextUtils.isEmpty(shareUrl)) shareUrl else "https://play.google.com/store/apps/details?id=com.example.audioplayer"
                    )
                    .toString()
                // Any exception while building or starting the chooser, including a null context,
                // is caught and printed, so the click never crashes the screen.
                try {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_TEXT, shareUrl)
                    intent.setType("text/plain")
                    val chooser = Intent.createChooser(intent, shareUrl)
                    context!!.startActivity(chooser)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Flipping uses the inverse of isNightMode and then stores that value, so the stored flag and
     * isNightMode stay in step. The label shows night mode whenever that flag is true.
     */
    fun toggleNightMode(ev: Boolean) {
        var modeName = ""
        // With ev true (user tap) the stored flag is flipped, saved and logged; with false (event
        // path) it is only re-read. Example: stored false becomes true and is saved, and "ri_ye"
        // is logged.
        if (ev) {
            isNightMode = !SettingsPrefs.isNightMode()
            SettingsPrefs.setNightMode(isNightMode)
            modeName = if (isNightMode) "ri_ye" else "ye_ri"
            n_2.v("home_my_edit", "act", modeName)
        } else {
            isNightMode = SettingsPrefs.isNightMode()
        }
        myMode!!.setEndDesc(if (isNightMode) R.string.nightmode else R.string.daymodenow)
        val a = activity
        // Only a MainActivity host is told to redraw for the new mode.
        if (a is MainActivity) {
            (a as MainActivity).refreshNightMode()
        }
        // Topmost tracked activity, if any
        val activityStack = ActivityTracker.activities
        val nowA: Activity? = if (activityStack.isEmpty()) {
            null
        } else {
            (androidx.constraintlayout.core.a_2.e(activityStack, 1) as WeakReference<*>).get() as Activity?
        }

        // Brightness is adjusted only when a tracked activity exists and it is not a
        // TingShuActivity.
        if (nowA != null && nowA !is TingShuActivity) {
            AppUtils.adjustActivityBrightness(nowA)
        }
    }

    /**
     * Clears HearManager's checked items, refreshes string resources, drops the cached
     * "KEY_BGMUSIC" entry and closes the play dialog. It sends the "language_refresh" action to
     * the service only when a context exists and the service is running.
     */
    fun resetAppState() {
        val config = HearManager.getInstance()
        config.checkItems.clear()
        StringResUtil.refresh()
        CacheManager.getInstance().remove("KEY_BGMUSIC")
        PlayDialogHelper.getInstance().dismissDialog()
        if (context != null && config.serviceRunning) {
            val hearService = HearService.DEFAULT_STATE
            val appContext = requireContext().applicationContext
            if (config.serviceRunning) {
                HearServiceLauncher.sendAction(
                    appContext,
                    "language_refresh"
                )
            }
        }
    }

    /**
     * Delivered on the main thread because it updates views; it re-reads the stored mode without
     * flipping it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeNight(e: NightModeEvent?) {
        toggleNightMode(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered in onDestroy to balance the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delegates to a RatingCallback host when there is one; otherwise it opens the feedback screen
     * if the fragment is still attached. Either way the review entry is re-evaluated afterwards.
     */
    override fun onRatingConfirm() {
        val parentActivity = activity
        if (parentActivity is RatingCallback) {
            (parentActivity as RatingCallback).onRatingConfirm()
        } else if (context != null) {
            requireContext().startActivity(
                Intent(
                    requireContext(), FeedbackNormaActivity::class.java
                )
            )
        }
        updateReviewVisibility()
    }

    /**
     * Unlike confirm, dismiss has no fallback screen when the host is not a RatingCallback.
     */
    override fun onRatingDismiss() {
        val parentActivity = activity
        if (parentActivity is RatingCallback) {
            (parentActivity as RatingCallback).onRatingDismiss()
        }
        updateReviewVisibility()
    }

    /**
     * Refreshes the stats and logs the "home_my_show" impression on every resume.
     */
    override fun onResume() {
        super.onResume()
        refreshReadingStats()
        n_2.u("home_my_show")
    }

    /**
     * Controls whether the "rate us" entry is visible based on whether the user has rated already.
     */
    fun updateReviewVisibility() {
        val reviewItem = positiveReview
        val dividerBelowItem = line4
        // Returns early unless both the review item and its divider are bound, so they never end
        // up out of step.
        if (reviewItem == null || dividerBelowItem == null) {
            return
        }
        val pre = PrefsHelper.getInstance(TingShuApp.instance)
        // A missing "HASREATING" flag counts as not rated, so the entry stays visible until the
        // flag is stored as true.
        val hasRating = pre.sharedPreferences.getBoolean("HASREATING", false)
        reviewItem.visibility = if (hasRating) View.GONE else View.VISIBLE
        dividerBelowItem.visibility = if (hasRating) View.GONE else View.VISIBLE
    }

    fun refreshReadingStats() {
        // Reset the daily counter on date rollover
        if (!SettingsPrefs.isDateToday()) {
            SettingsPrefs.setTodayRead(0)
            val newDate = DateUtils.today()
            // Today's date from DateUtils.today() is saved under "DATETODAY" right after the
            // counter is zeroed.
            PrefsHelper.getInstance(TingShuApp.instance).put("DATETODAY", newDate)
        }
        // Total listening/reading time
        if (totalRead != null) {
            val allRead = PrefsHelper.getInstance(TingShuApp.instance).sharedPreferences
                .getLong("ALLREAD", 0L)
            val values = arrayOfNulls<String>(2)
            // ALLREAD is read as milliseconds; one hour is 3,600,000. Example: 5,400,000 gives 1
            // hour because of floor division.
            val hours = allRead / (1000 * 60 * 60)
            if (hours <= 0) {
                val minutes = allRead / (1000 * 60)
                // Totals under an hour show at least one minute, even when ALLREAD is 0. Example:
                // 30,000 gives 0 minutes, shown as 1.
                values[0] = (if (minutes < 1) 1 else minutes).toString()
                values[1] = StringResUtil.getString(R.string.agominute)
            } else {
                values[0] = hours.toString()
                values[1] = StringResUtil.getString(R.string.hour)
            }
            totalRead!!.text = getString(R.string.hear_and_read) + values[0] + values[1]
        }
        // Playlet watch time
        if (todayRead != null) {
            val sb = StringBuilder()
            sb.append(getString(R.string.playlet_watch_prefix))
            val todayWatch = PrefsHelper.getInstance(TingShuApp.instance).sharedPreferences
                .getLong("PLAYLET_WATCH_TOTAL", 0L)
            val timeStr: String
            // Here zero or negative totals show "0" minutes, while any positive total under a
            // minute rounds up to 1. Example: 45,000 shows 1 minute, and 7,200,000 shows 2 hours.
            if (todayWatch <= 0) {
                timeStr = "0" + StringResUtil.getString(R.string.agominute)
            } else {
                val hours = todayWatch / (1000 * 60 * 60)
                if (hours >= 1) {
                    timeStr = hours.toString() + StringResUtil.getString(R.string.hour)
                } else {
                    val minutes = todayWatch / (1000 * 60)
                    val value = if (minutes >= 1) minutes else 1
                    timeStr = value.toString() + StringResUtil.getString(R.string.agominute)
                }
            }
            sb.append(timeStr)
            todayRead!!.text = sb.toString()
        }
        // Resyncs isNightMode and the mode label with the stored flag on every refresh.
        val nightMode = SettingsPrefs.isNightMode()
        isNightMode = nightMode
        if (myMode != null) {
            myMode!!.setEndDesc(if (isNightMode) R.string.nightmode else R.string.daymodenow)
        }
        // The rating entry is rechecked last, so a rating stored while the screen was away hides
        // it on return.
        updateReviewVisibility()
    }

    /**
     * Repeats the onResume work when the fragment is marked visible to the user, so the stats also
     * refresh on that path.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            refreshReadingStats()
            n_2.u("home_my_show")
        }
    }
}
