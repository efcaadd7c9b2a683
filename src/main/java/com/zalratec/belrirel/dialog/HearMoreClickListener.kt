/*
 * Handles taps on the controls of the listening "more" dialog, and the constructor's mode picks
 * the branch: 0 opens the power-saving dialog, 1 starts the call-pause screen, 2 shows the speed
 * picker, 3 adds the playing book to the shelf or removes it, 4 flips night mode, 5 opens the
 * feedback screen, and any other value dismisses the host. The host HearMoreDialog supplies the
 * context and the player holder, and it keeps the cached powerSaveDialog. After a state change the
 * listener calls back into host.updateCollectState or host.updateModeState, which re-read the
 * stored state so the labels match it. Most branches record an "audio_play_more_click" event with
 * an "act" value, and every tap ends with the Sensors click-tracking call.
 */
package com.zalratec.belrirel.dialog

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.adapter.CheckAdapter
import com.zalratec.belrirel.beans.CheckData
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.ui.activity.CallPauseAc
import com.zalratec.belrirel.ui.activity.FeedbackReportActivity
import com.zalratec.belrirel.ui.activity.MainActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.CallbackAdapter
import com.zalratec.belrirel.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import events.ArrangeTypeChangedEvent
import events.NightModeEvent
import app.ads.ItemHolderBinding
import app.belrirel.misc.FunctionDispatcher
import app.reader.BookDao
import app.proxy.StringResUtil

// mode selects which control of the "more" dialog this listener serves
class HearMoreClickListener(
    val host: HearMoreDialog,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The power-saving dialog is built only on the first tap and stored on the host by
                // also(), so later taps show the same instance.
                val dialog = host.powerSaveDialog ?: PowerSavingDialog(
                    host.context,
                    FunctionDispatcher(host, 9),
                ).also { host.powerSaveDialog = it }
                dialog.show()
                AppUtils.trackEvent(
                    "audio_play_more_click",
                    mapOf(Pair("act", "power_save")),
                )
            }

            1 -> {
                val intent = Intent(host.context, CallPauseAc::class.java)
                host.context.startActivity(intent)
                AppUtils.trackEvent(
                    "audio_play_more_click",
                    mapOf(Pair("act", "call_stop")),
                )
            }

            2 -> {
                val playHolder = host.playHolder
                // The holder's target must be a PlayLayout, or this cast throws
                // ClassCastException.
                val playLayout = playHolder.target as PlayLayout
                kotlin.collections.n_2.w(
                    "audio_play_click",
                    "act", "speed",
                    "sdk", PlayLayout.sdkType(),
                )

                // This reads the saved speed index. When nothing is stored the default of 4
                // applies, so the fifth entry is checked on first use.
                val currentSpeed = (PrefsHelper.getInstance(TingShuApp.instance).prefs as SharedPreferences)
                    .getInt("SELECT_SPEED", 4)
                // Entry i is checked only when currentSpeed == i. For example, a stored 7 checks
                // the speed8 label, and a stored value outside 0..14 leaves every entry unchecked.
                val items = arrayListOf(
                    CheckData(StringResUtil.getString(R.string.speed1), currentSpeed == 0),
                    CheckData(StringResUtil.getString(R.string.speed2), currentSpeed == 1),
                    CheckData(StringResUtil.getString(R.string.speed3), currentSpeed == 2),
                    CheckData(StringResUtil.getString(R.string.speed4), currentSpeed == 3),
                    CheckData(StringResUtil.getString(R.string.speed5), currentSpeed == 4),
                    CheckData(StringResUtil.getString(R.string.speed6), currentSpeed == 5),
                    CheckData(StringResUtil.getString(R.string.speed7), currentSpeed == 6),
                    CheckData(StringResUtil.getString(R.string.speed8), currentSpeed == 7),
                    CheckData(StringResUtil.getString(R.string.speed9), currentSpeed == 8),
                    CheckData(StringResUtil.getString(R.string.speed10), currentSpeed == 9),
                    CheckData(StringResUtil.getString(R.string.speed11), currentSpeed == 10),
                    CheckData(StringResUtil.getString(R.string.speed12), currentSpeed == 11),
                    CheckData(StringResUtil.getString(R.string.speed13), currentSpeed == 12),
                    CheckData(StringResUtil.getString(R.string.speed14), currentSpeed == 13),
                    CheckData(StringResUtil.getString(R.string.speed15), currentSpeed == 14),
                )

                // The MusicListDialog is cached on playLayout and created only on the first tap.
                // Its listener and title are set once, but the adapter is rebuilt on every tap so
                // the check marks follow the current speed.
                if (playLayout.infoDialog == null) {
                    val pcmItem = MusicListDialog(playLayout.context)
                    pcmItem.controller = CallbackAdapter(playHolder, 16)
                    pcmItem.titleView.setText(R.string.choosespeed)
                    playLayout.infoDialog = pcmItem
                }

                val pcmItem = playLayout.infoDialog as MusicListDialog
                val adapter = CheckAdapter(pcmItem, false)
                adapter.items = items
                pcmItem.recyclerView.adapter = adapter

                // Index 0 is already at the top and needs no scroll. An out-of-range index such as
                // 20 against 15 items is skipped so that scrollToPosition gets no bad position.
                if (currentSpeed > 0 && currentSpeed < items.size) {
                    pcmItem.recyclerView.scrollToPosition(currentSpeed)
                }

                // infoDialog cannot be null here because the block above fills it when it is
                // empty.
                playLayout.infoDialog!!.show()
                AppUtils.trackEvent(
                    "audio_play_more_click",
                    mapOf(Pair("act", "speed")),
                )
            }

            3 -> {
                // With no current hear bean the tap does nothing: no shelf change, no toast and no
                // event.
                val playerBean = HearManager.getInstance().hearBean
                if (playerBean != null) {
                    val book = playerBean.book
                    // The tap toggles shelf membership: a book already on the shelf is removed,
                    // and any other book is saved with the flag true.
                    if (BookDao.isOnShelf(book._id)) {
                        BookDao.removeFromShelf(book)
                        ToastUtils.showToastRes(R.string.collectremove)
                        AppUtils.trackEvent(
                            "audio_play_more_click",
                            mapOf(Pair("act", "collect_del")),
                        )
                    } else {
                        BookDao.saveToShelf(book, true)
                        ToastUtils.showToastRes(R.string.collectdonw)
                        AppUtils.trackEvent(
                            "audio_play_more_click",
                            mapOf(Pair("act", "collect_add")),
                        )
                    }
                    // The DAO change has to come first, because updateCollectState re-reads
                    // isOnShelf to choose the icon and label. The posted event tells other
                    // subscribers about the change in either direction.
                    EventBus.getDefault().post(ArrangeTypeChangedEvent())
                    host.updateCollectState()
                }
            }

            4 -> {
                // The old value is kept so the analytics action records the direction: it was
                // night gives "ye_ri", it was day gives "ri_ye".
                val wasNightMode = SettingsPrefs.isNightMode()
                SettingsPrefs.setNightMode(!wasNightMode)
                // This runs after the write, so the label now offers the opposite of the new mode.
                host.updateModeState()

                val playLayout = host.playHolder.target as PlayLayout
                playLayout.updateDayNightVisibility()
                // playLayout.clickListener must be an ItemHolderBinding whose target is a
                // PlayerDialog. Only a MainActivity gets an immediate night-mode refresh, and
                // other screens rely on the NightModeEvent below.
                val activity = ((playLayout.clickListener as ItemHolderBinding)
                    .target as PlayerDialog).activity
                if (activity is MainActivity) {
                    activity.refreshNightMode()
                }
                EventBus.getDefault().post(NightModeEvent())
                val action = if (wasNightMode) "ye_ri" else "ri_ye"
                AppUtils.trackEvent(
                    "audio_play_more_click",
                    mapOf(Pair("act", action)),
                )
            }

            5 -> {
                val playerBean = HearManager.getInstance().hearBean
                if (playerBean != null) {
                    val book = playerBean.book
                    // The bean and its book must both be non-null, or the tap does nothing.
                    if (book != null) {
                        // It passes the book's _id, getCurrChar() as text, and xsName.
                        FeedbackReportActivity.start(
                            host.context,
                            book._id,
                            book.getCurrChar().toString(),
                            book.xsName,
                        )
                        AppUtils.trackEvent(
                            "audio_play_more_click",
                            mapOf(Pair("act", "feedback")),
                        )
                    }
                }
            }

            else -> {
                // Mode 6 (the close text) and any unknown mode only dismiss the dialog.
                host.dismiss()
            }
        }
        // This runs after every branch, including the ones that did nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
