/*
 * Full-screen bottom dialog that drives the listening player screen: onChangeNight turns each
 * PlayerEvent action string into updates of the PlayLayout, the seek bar and the HearCacheDialog
 * prompt. User actions go the other way, through HearServiceLauncher calls or an Intent to
 * HearService. The waitingForChapter flag is set by showSpeakerDialog and cleared by
 * chapter_change, finishContent and tryDismissForFlag, so a later flag check knows whether a
 * missing-content prompt is pending. initView must run before any method that touches the lateinit
 * playLayout, dismiss included.
 */
package com.zalratec.belrirel.hearing

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.tradplus.ads.open.banner.TPBanner
import app.ads.ItemHolderBinding
import app.playback2.AudioModeManager
import com.zalratec.belrirel.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalratec.belrirel.dialog.BottomDialog
import com.zalratec.belrirel.dialog.HearCacheDialog
import com.zalratec.belrirel.dialog.ErrorTipsClickListener
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.NotificationHelper
import app.reader.ChapterCache
import voice.VoiceConfig
import c5.BannerAdListener2
import events.PlayerEvent

/**
 * The Activity is kept in a nullable field so dismiss can finish it when it is a TingShuActivity
 * and loadBannerAd can check its lifecycle.
 */
class PlayerDialog constructor(activity: Activity) : BottomDialog(activity) {
    /**
     * Created at most once by loadBannerAd; dismiss destroys it and sets it back to null, so a
     * later load builds a fresh one.
     */
    var banner: TPBanner? = null
    /**
     * Kept and reused across showSpeakerDialog calls instead of being rebuilt each time.
     */
    var speakerDialog: HearCacheDialog? = null
    // 更新播放UI的
    lateinit var playLayout: PlayLayout
    /**
     * While true, captions events stop moving the seek bar.
     */
    var isSeeking = false
    var activity: Activity? = activity
    var isPaused: Boolean = false
    var isAdShown = false
    var isFinished = false
    /**
     * True from showSpeakerDialog until a chapter_change, a finishContent or a tryDismissForFlag
     * check clears it.
     */
    var waitingForChapter = false
    /**
     * Bit mask tested in tryDismissForFlag: a flag passes when this bit is set, so 0x03 passes and
     * 0x02 does not.
     */
    val dismissFlag = 0x01

    override fun initView(view: View?) {
        if (view == null) return
        // Pairs with the unregister at the end of dismiss; without it onChangeNight receives no
        // events.
        EventBus.getDefault().register(this)
        playLayout = view.findViewById(R.id.playView)!!
        playLayout.setClick(ItemHolderBinding(this, 1))
    }

    override fun applyWindowStyle() {
        val window = window
        if (window != null) {
            window.setLayout(-1, -1)
            window.attributes.windowAnimations = R.style.PlayAnimation
        }
    }

    override fun getLayoutId(): Int {
        requestWindowFeature(1)
        return R.layout.dialog_globlehear
    }

    /**
     * The host Activity is finished first, then child dialogs and the banner are torn down, then
     * the dialog closes and stops receiving events.
     */
    override fun dismiss() {
        if (activity != null && activity is TingShuActivity) {
            (activity as TingShuActivity).finish()
        }
        playLayout.dismissDialogs()
        banner?.onDestroy()
        banner = null
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The play button: playing asks for listening mode first, so a running drama is stopped.
     */
    fun onPlayStateChange(play: Boolean) {
        if (!play) {
            HearServiceLauncher.pause(context, true)
            return
        }
        // A finished book only shows a toast and leaves the play button as it is.
        if (hearHelper.bookReadFinish) {
            ToastUtils.show(R.string.novel_end)
            return
        }
        // The loading state is shown before the mode switch, whose callback then resumes by
        // calling pause with false.
        playLayout.setPlayBtnLoding()
        AudioModeManager.switchToListenMode(context, Runnable { HearServiceLauncher.pause(context, false) })
    }

    fun refreshChapter() {
        // Nothing is updated when no book is loaded.
        val hearBean = hearHelper.hearBean ?: return
        val book = hearBean.book
        playLayout.setCurrentCharText(book.currChaName)
        playLayout.setCoverTts(book.xsCover)
        playLayout.textResume!!.setText(com.facebook.appevents.cloudbridge.c_2.g(book.xsName))
        val bean = HearManager.getInstance().hearBean
        bean ?: return

        val loadByChapterList = bean.loadByChapterList
        if (loadByChapterList.isNullOrEmpty()) return
        val book1 = bean.book
        // A currChar outside loadByChapterList leaves the chapter text as it is.
        val chapter = loadByChapterList.getOrNull(book.currChar) ?: return
        // Chapter text is shown only for a cached chapter; otherwise the previous text stays on
        // screen.
        if (ChapterCache.hasChapterCache(chapter)) {
            val content = ChapterCache.readChapterContent(chapter)
            val fixContent = VoiceConfig.buildSpeakText(content, book1.currChaName)
            playLayout.setChapterContent(fixContent!!)
        }
    }

    // 等待章节时，当前章节内容缺失则重新加载或弹出提示
    fun tryDismissForFlag(flag: Int): Boolean {
        // Returns true only when the flag has the dismissFlag bit, a chapter is awaited and the
        // current chapter is missing. For example, with currChar 5 and four chapters the index is
        // out of range, so the chapter counts as missing and the method returns true.
        if ((flag and dismissFlag) == dismissFlag && waitingForChapter) {
            val bean = hearHelper.hearBean
            val chapters = bean?.loadByChapterList
            val chapterIndex = bean?.book?.currChar ?: -1
            val currentChapterPresent =
                if (chapters == null || chapters.isEmpty() || chapterIndex < 0 || chapterIndex >= chapters.size) {
                    false
                } else {
                    ChapterCache.hasChapterCache(chapters[chapterIndex])
                }

            if (!currentChapterPresent) {
                waitingForChapter = false
                // Offline, an existing prompt is dismissed and shown again, which sets
                // waitingForChapter back to true. Online, the service is asked to reload with
                // false.
                if (!AppUtils.isNetworkAvailable()) {

                  if (speakerDialog != null)
                      speakerDialog!!.dismiss().also {
                          showSpeakerDialog()
                      }
                } else {
                    HearServiceLauncher.reload(context, false)
                }
                return true
            }

            // The current chapter is cached, so the prompt is closed and false is returned.
            waitingForChapter = false
            if (speakerDialog?.isShowing == true) {
                speakerDialog!!.dismiss()
            }
        }
        return false
    }

    val hearHelper: HearManager by lazy {
        HearManager.getInstance()
    }

    /**
     * When the manager is not paused, the service reloads. When it is paused, the UI shows the
     * stopped state and the service gets a refreshList intent that carries play in extra p1.
     */
    fun restartPlayback(play: Boolean) {
        if (!hearHelper.isPause) {
            HearServiceLauncher.reload(context, play)
        } else {
            playLayout.updatePlayIcon(false)
            playLayout.loadingView!!.showContent()
            loadBannerAd()
            playLayout.setSeekBarMax(hearHelper.listSize)
            val intent = Intent(context, HearService::class.java).setAction("refreshList")
            intent.putExtra("p1", play)
            NotificationHelper.startService(context, intent)
        }
        // Runs in both branches.
        HearManager.loadBgMusic()
    }

    fun resetPlayback() {
        // The stored timer choice is reset even when the service is not running; only a running
        // service has its sleep time set to 0.
        SettingsPrefs.setTtsTimerSelectedIndex(0)
        //此处表示听书模式中，的定时关闭
        if (hearHelper.serviceRunning) {
            HearServiceLauncher.setSleepTime(0, context)
        }
    }

    fun showSpeakerDialog() {
        // The flag is set before the early returns, so the dialog counts as waiting even when the
        // prompt is already visible.
        waitingForChapter = true
        if (speakerDialog != null && speakerDialog!!.isShowing) {
            return
        }
        val dialog = speakerDialog
        if (dialog != null) {
            dialog.show()
            return
        }
        val dialog1 = HearCacheDialog(context)
        val dialogClick = ItemHolderBinding(this, 1)
        // Both buttons share one handler object and are told apart by the last argument, 0 for
        // quit and 1 for retry.
        dialog1.quitButton.setOnClickListener(ErrorTipsClickListener(dialog1, dialogClick, 0))
        dialog1.retryButton.setOnClickListener(ErrorTipsClickListener(dialog1, dialogClick, 1))
        speakerDialog = dialog1
        dialog1.show()
    }

    fun loadBannerAd() {
        if (banner == null) {
            // No banner is built for a missing, destroyed or finishing Activity; banner stays
            // null, so a later call can try again.
            if (activity == null || activity!!.isDestroyed || activity != null && activity!!.isFinishing) return
            banner = TPBanner(activity)
            // Old views in the container are removed, so only the new banner stays attached.
            playLayout.getBanner()!!.removeAllViews()
            playLayout.getBanner()!!.addView(banner)

            //注册监听广告回调
            val tpBannerAdListener = BannerAdListener2(this, 1)
            val adid_banner = context.getString(R.string.adid_banner_hear)
            banner?.setAdListener(tpBannerAdListener)
            // 传入广告位ID进行广告加载
            banner?.loadAd(adid_banner)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeNight(event: PlayerEvent) {
        Gson().toJson(event)
        // Each action is matched by string equality; an unknown action changes nothing.
        with(event.action) {
            if ("power_change" == this) {
                playLayout.checkPowerSave()
                return
            }

            if ("chapter_change" == this) {
                // A new chapter means the awaited content has arrived, so the flag and the prompt
                // are cleared before the UI is refreshed.
                waitingForChapter = false
                if (speakerDialog != null && speakerDialog!!.isShowing) {
                    speakerDialog!!.dismiss()
                }
                if (event.pos != 0) {
                    playLayout.setSeekBarProgress(event.pos)
                } else {
                    playLayout.setSeekBarProgress(0)
                }
                // For chapter_change, pos is the progress and size is the seek bar maximum; for
                // captions, size is the progress.
                playLayout.setSeekBarMax(event.size)
                refreshChapter()
                playLayout.hidePlayLoading()
                playLayout.loadingView!!.showContent()
            } else if ("captions" == this) {
                playLayout.hidePlayLoading()
                // The progress is left alone while the user drags, so a caption does not make the
                // thumb jump.
                if (!isSeeking) playLayout.setSeekBarProgress(event.size)
                playLayout.setCurrentReadText(event.title!!)
            } else if ("error_tts" == this) {
                playLayout.hidePlayLoading()
                playLayout.loadingView!!.showContent()
                playLayout.dismissDialogs()
                playLayout.showModeDialog()
            } else if ("pause_0817" == this) {
                // Not paused means playing, so the icon is set with true; when paused the content
                // is shown, the banner is loaded and any prompt is closed.
                if (!hearHelper.isPause) {
                    playLayout.updatePlayIcon(true)
                } else {
                    playLayout.loadingView!!.showContent()
                    playLayout.updatePlayIcon(false)
                    loadBannerAd()
                    if (speakerDialog != null && speakerDialog!!.isShowing) {
                        speakerDialog!!.dismiss()
                    }
                }
            } else if ("error_dictionary" == this) {
                playLayout.hidePlayLoading()
                playLayout.loadingView!!.showError()
            } else if ("error_content" == this) {
                playLayout.hidePlayLoading()
                playLayout.loadingView!!.showContent()
                showSpeakerDialog()
                playLayout.dismissDialogs()
            } else if ("finishContent" == this) {
                waitingForChapter = false
                if (speakerDialog != null && speakerDialog!!.isShowing) {
                    speakerDialog!!.dismiss()
                }
                playLayout.setChapterContent(event.title!!)
            } else if ("show_speaker_dialog" == this) {
                // released works as a one-shot: it is cleared here, so the mode dialog opens once
                // for each release.
                if (hearHelper.released) {
                    hearHelper.released = false
                    playLayout.showModeDialog()
                }
            } else if ("sleep_time" == this) {
                // An empty title means the timer is off, so both the layout index and the stored
                // choice go back to 0 and the label shows the default text.
                if (event.title!!.isEmpty()) {
                    playLayout.timerIndex = 0
                    SettingsPrefs.setTtsTimerSelectedIndex(0)
                    playLayout.timeText!!.setBackgroundResource(R.color.transparent)
                    playLayout.timeText!!.setText(R.string.playset1)
                } else {
                    playLayout.timeText!!.setBackgroundResource(R.drawable.timebg)
                    playLayout.timeText!!.text = event.title
                }
            } else if ("chapter_list_changed" == this) {
                val book = hearHelper.hearBean?.book
                val chapters = hearHelper.hearBean?.loadByChapterList
                // The chapter dialog is rebound only when there is a book and a non-empty list;
                // chapterDialog may be null, in which case nothing happens.
                if (book != null && !chapters.isNullOrEmpty()) {
                    playLayout.chapterDialog?.bindPlayList(book, chapters)
                }
            }
        }
    }


}
