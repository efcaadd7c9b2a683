/*
 * Runs the listening playback screen: it inflates the layout, wires every control, and then shows
 * chapter text, playback state, a seek bar and a set of option dialogs. The host feeds it chapter
 * data through setChapterContent, setCurrentReadText, setSeekBarMax/Progress and updatePlayIcon.
 * setCurrentReadText marks the sentence being read inside the full chapter text with
 * highlightText, which also scrolls so that sentence stays in view. Click listeners built in
 * initView receive this layout plus an integer code, and the companion's static handlers act on
 * the layout's public fields. Dialogs are created on first use, kept on fields for reuse, and
 * closed together by dismissDialogs. setClick must come before any handler that reads
 * clickListener.target (togglePlay, playNext, playPrevious, openReader), and setAc must come
 * before handlers that need the host activity.
 */
package com.zalratec.belrirel.page.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.facebook.appevents.cloudbridge.c_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.CheckData
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem
import com.zalratec.belrirel.beans.bgmusic.BgMusicRoot
import com.zalratec.belrirel.beans.hear.DownloadBean
import com.zalratec.belrirel.beans.hear.HearBean
import com.zalratec.belrirel.dialog.PlayListDialog
import com.zalratec.belrirel.dialog.PowerSavingDialog
import com.zalratec.belrirel.dialog.BgMusicDialog
import com.zalratec.belrirel.dialog.MusicListDialog
import com.zalratec.belrirel.dialog.CheckListDialog
import com.zalratec.belrirel.dialog.SpeakerDialog
import com.zalratec.belrirel.dialog.CacheDialog
import com.zalratec.belrirel.dialog.HearMoreDialog
import com.zalratec.belrirel.dialog.DownloadDialog
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.PlayDialogHelper
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearing.VoiceCatalog
import com.zalratec.belrirel.hearing.VoiceUtilsKt
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.page.downchapter.DownloadChaService
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.DeviceUtil
import com.zalratec.belrirel.utils.ThreadUtils
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.widget.IndicatorSeekBar
import com.zalratec.belrirel.widget.load.LoadingView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import ads.interstitial.InterstitialAdManager
import app.cache2.CacheManager
import app.ads.ItemHolderBinding
import app.ads.MultiHolder
import app.click.SimpleClickListener
import voice.VoiceConfig
import covers.CoverTarget
import listeners.BgmDismissListener
import ui.listeners.PlayLayoutClickListener
import listeners.ScrollTouchListener
import ui.handlers.ClickHandler
import app.proxy.StringResUtil
import seekbar.SeekBarListener
import com.liulishuo.okdownload.DownloadTask

import java.util.ArrayList
import java.util.HashMap

import kotlin.collections.n_2

/**
 * 播放页主布局控件。
 */
class PlayLayout : FrameLayout {
    /**
     * Background of the cover tab; showCoverPage makes it visible and showTextPage hides it, with
     * subtitlesBg always in the opposite state.
     */
    @JvmField
    var coverBg: View? = null
    @JvmField
    var coverText: TextView? = null
    @JvmField
    var subtitlesBg: View? = null
    @JvmField
    var subtitlesText: TextView? = null
    /**
     * Red dot on the subtitles tab; it is visible until the "setClickSubtitles" preference is
     * true, which showTextPage sets.
     */
    @JvmField
    var redSubtitles: View? = null
    @JvmField
    var timeText: TextView? = null
    @JvmField
    var bookTitleTts: TextView? = null
    @JvmField
    var textCurrentChar: TextView? = null
    @JvmField
    var textPlayStatus: ImageView? = null
    /**
     * Loading animation that takes the place of textPlayStatus between setPlayBtnLoding and
     * hidePlayLoading.
     */
    @JvmField
    var lottieView: LottieAnimationView? = null
    @JvmField
    var ttsCover: ImageView? = null
    /**
     * Holds the whole chapter text, in which highlightText marks the sentence currently being
     * read.
     */
    @JvmField
    var manyCharText: TextView? = null
    @JvmField
    var seekbarRead: IndicatorSeekBar? = null
    /**
     * Red dot on the voice entry, hidden for good once onRedVoiceClick stores "RED_VOICE".
     */
    @JvmField
    var redVoice: ImageView? = null
    /**
     * Red dot on the background-music entry, hidden for good once showBgmList stores "RED_BGM".
     */
    @JvmField
    var redBgm: ImageView? = null
    @JvmField
    var scrollView: ScrollView? = null
    @JvmField
    var loadingView: LoadingView? = null
    @JvmField
    var bottomBanner: ConstraintLayout? = null
    @JvmField
    var banner: FrameLayout? = null
    @JvmField
    var nativeContainer: FrameLayout? = null
    /**
     * Banner shown by initView when the media volume is below 10% of its maximum.
     */
    @JvmField
    var voiceTooLow: TextView? = null
    @JvmField
    var audioManager: AudioManager? = null
    /**
     * Power-save banner; it starts INVISIBLE and only checkPowerSave changes its visibility.
     */
    @JvmField
    var powerLayout: LinearLayout? = null
    @JvmField
    var closeIcon: ImageView? = null
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var dayNightIcon: ImageView? = null
    @JvmField
    var rootHear: View? = null
    @JvmField
    var barLayout: View? = null

    /**
     * Last string accepted by setCurrentReadText; an identical repeat is ignored, so the highlight
     * and scroll are not redone.
     */
    @JvmField
    var lastReadText = ""
    @JvmField
    var naviItem: View? = null
    /**
     * Selected sleep-timer option, 0 to 4 in the order showTimerMenu builds its list; loaded from
     * "TtsTimerSelectedIndex" in initView.
     */
    @JvmField
    var timerIndex = 0
    @JvmField
    var textResume: TextView? = null

    fun getSeekbarRead(): IndicatorSeekBar? {
        return this.seekbarRead
    }

    /**
     * Uses !!, so the call throws if the seek bar was not found during initView; the same holds
     * for getSeekBarProgress.
     */
    fun getSeekBarMax(): Int {
        return this.seekbarRead!!.getMax()
    }

    fun getSeekBarProgress(): Int {
        return this.seekbarRead!!.getProgress()
    }

    fun getBanner(): FrameLayout? {
        return this.banner
    }

    /**
     * 恢复播放按钮状态。
     */
    fun hidePlayLoading() {
        // Does nothing unless both the play icon and the animation view exist; the animation is
        // cancelled before it is hidden so it does not keep running while GONE.
        val status = this.textPlayStatus
        if (status == null || this.lottieView == null) {
            return
        } else {
            val lottie = this.lottieView
            requireNotNull(lottie)
            if (lottie.isAnimating) {
                this.lottieView!!.cancelAnimation()
            }
            this.lottieView!!.setVisibility(View.GONE)
            status.setVisibility(View.VISIBLE)
        }
    }

    fun dismissDialogs() {
        // Cancels the pending music downloads first, then closes each dialog that is currently
        // showing; dialog fields are kept, so the next open reuses the same instances.
        val taskList = this.cleanupTasks
        if (taskList != null) {
            // cleanupTasks holds the background-music downloads started from the music list.
            for (task in taskList.value as ArrayList<*>) {
                (task as DownloadTask).cancel()
            }
        }
        if (this.timerDialog != null && this.timerDialog!!.isShowing) {
            this.timerDialog!!.dismiss()
        }
        if (this.modeDialog != null && this.modeDialog!!.isShowing) {
            this.modeDialog!!.dismiss()
        }
        if (this.infoDialog != null && this.infoDialog!!.isShowing) {
            this.infoDialog!!.dismiss()
        }
        if (this.bgmDialog != null && this.bgmDialog!!.isShowing) {
            this.bgmDialog!!.dismiss()
        }
        if (this.chapterDialog != null && this.chapterDialog!!.isShowing) {
            this.chapterDialog!!.dismiss()
        }
        if (this.moreMenuDialog != null && this.moreMenuDialog!!.isShowing) {
            this.moreMenuDialog!!.dismiss()
        }
        if (this.extraDialog != null && this.extraDialog!!.isShowing) {
            this.extraDialog!!.dismiss()
        }
    }


    /**
     * Every constructor requires a non-null context (the !! throws otherwise) and inflates through
     * initView, so all view fields are set once construction returns.
     */
    constructor(context: Context?) : super(context!!) {
        this.initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        this.initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        this.initView(context)
    }

    /**
     * The activity is passed to the interstitial calls and to DownloadDialog in startDownload;
     * while it is null, startDownload shows no dialog.
     */
    fun setAc(activity: Activity?) {
        this.activity = activity
    }

    fun getBarView(): View? {
        return this.barLayout
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView(context: Context?) {
        // Inflating with this as root attaches the layout as children of this FrameLayout, so
        // findViewById on the returned view searches this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.tingshu_view, this)
        val color = StringResUtil.getApp().getResources().getColor(R.color.color_20FFFFFF)
        // One span instance is created here and reused by every highlightText call; setting an
        // attached span again moves it, so at most one passage is highlighted.
        this.highlightSpan = BackgroundColorSpan(color)
        this.scrollView = view.findViewById<ScrollView?>(R.id.scrollView)
        val scrollViewLocal = this.scrollView
        scrollViewLocal!!.setOnTouchListener(ScrollTouchListener())
        this.dayNightIcon = view.findViewById<ImageView?>(R.id.modedaynight)
        this.coverBg = view.findViewById<View?>(R.id.coverBg)
        this.coverText = view.findViewById<TextView?>(R.id.coverTv)
        this.subtitlesBg = view.findViewById<View?>(R.id.subtitlesBg)
        this.subtitlesText = view.findViewById<TextView?>(R.id.subtitlesTv)
        val redSubtitlesView = view.findViewById<View?>(R.id.redSubtitles)
        this.redSubtitles = redSubtitlesView
        // Each red dot follows the same rule: it stays visible until its click handler stores the
        // preference flag as true.
        val clickedSubtitles = (PrefsHelper.getInstance(TingShuApp.instance).value as SharedPreferences)
            .getBoolean("setClickSubtitles", false)
        redSubtitlesView!!.setVisibility(if (clickedSubtitles) View.GONE else View.VISIBLE)
        this.textPlayStatus = view.findViewById<ImageView?>(R.id.textPlayStatus)
        this.lottieView = view.findViewById<LottieAnimationView?>(R.id.lottieView)
        this.textResume = view.findViewById<TextView?>(R.id.textResume)
        this.hidePlayLoading()
        val localContext = view.getContext()
        // The more-menu dialog is built here at construction, which is why showMoreMenu can
        // dereference it without a null check.
        this.moreMenuDialog = HearMoreDialog(localContext, ItemHolderBinding(this, 16))
        val moreRed = view.findViewById<View>(R.id.iv_more_red)!!
        val moreClicked = (PrefsHelper.getInstance(TingShuApp.instance).value as SharedPreferences)
            .getBoolean("HearMoreRed091201", false)
        moreRed.setVisibility(if (moreClicked) View.INVISIBLE else View.VISIBLE)
        view.findViewById<View>(R.id.rl_more)!!.setOnClickListener(
            com.google.android.material.snackbar.a_2(25, this, moreRed)
        )
        // Restores the timer choice so that showTimerMenu can pre-check the matching option.
        this.timerIndex = (PrefsHelper.getInstance(TingShuApp.instance).value as SharedPreferences)
            .getInt("TtsTimerSelectedIndex", 0)
        view.findViewById<View>(R.id.playTime)!!.setOnClickListener(PlayLayoutClickListener(this, 15))
        view.findViewById<View>(R.id.modeText)!!.setOnClickListener(PlayLayoutClickListener(this, 16))
        view.findViewById<View>(R.id.playList)!!
            .setOnClickListener(PlayLayoutClickListener(this, 1))
        val redVoiceView = view.findViewById<ImageView?>(R.id.redVoice)
        this.redVoice = redVoiceView
        val voiceClicked = (PrefsHelper.getInstance(TingShuApp.instance).value as SharedPreferences)
            .getBoolean("RED_VOICE", false)
        redVoiceView!!.setVisibility(if (voiceClicked) View.GONE else View.VISIBLE)
        this.redBgm = view.findViewById<ImageView?>(R.id.redBgm)
        val bgmClicked = (PrefsHelper.getInstance(TingShuApp.instance).value as SharedPreferences)
            .getBoolean("RED_BGM", false)
        this.redBgm!!.setVisibility(if (bgmClicked) View.GONE else View.VISIBLE)
        val timeTextView = view.findViewById<TextView?>(R.id.timeText)
        this.timeText = timeTextView
        timeTextView!!.setText(R.string.playset1)
        this.timeText!!.setBackgroundResource(R.color.transparent)
        this.bookTitleTts = view.findViewById<TextView?>(R.id.bookTitleTts)
        this.ttsCover = view.findViewById<ImageView?>(R.id.ttscover)
        this.textCurrentChar = view.findViewById<TextView?>(R.id.textCurrentChar)
        this.rootHear = view.findViewById<View?>(R.id.rootHear)
        val viewShowManyBtn = view.findViewById<ImageView?>(R.id.viewShowManyBtn)
        val manyCharTextLocal = view.findViewById<TextView?>(R.id.textCurrentManyChar)
        this.manyCharText = manyCharTextLocal
        if (manyCharTextLocal != null) {
            val left = manyCharTextLocal.getPaddingLeft()
            val top = manyCharTextLocal.getPaddingTop()
            // Adds 2dp to the right padding only and keeps the other three sides as they were.
            val right = manyCharTextLocal.getPaddingRight() + AppUtils.dp2px(2f)
            val bottom = manyCharTextLocal.getPaddingBottom()
            manyCharTextLocal.setPadding(left, top, right, bottom)

            // 0 here means simple line breaking with no hyphenation, so line offsets follow the
            // raw text, which the line lookup in highlightText relies on.
            manyCharTextLocal.breakStrategy = 0
            manyCharTextLocal.hyphenationFrequency = 0
        }
        this.textCurrentChar!!.setOnClickListener(PlayLayoutClickListener(this, 9))
        this.seekbarRead = view.findViewById<IndicatorSeekBar?>(R.id.seekbarRead)
        this.seekbarRead!!.setOnSeekBarChangeListener(SeekBarListener(this))
        view.findViewById<ImageView>(R.id.textPlayPre)!!.setOnClickListener(PlayLayoutClickListener(this, 6))
        view.findViewById<ImageView>(R.id.textPlayNext)!!
            .setOnClickListener(PlayLayoutClickListener(this, 7))
        this.textPlayStatus!!.setOnClickListener(PlayLayoutClickListener(this, 8))
        this.voiceTooLow = view.findViewById<TextView?>(R.id.voiceTooLow)
        // A null AudioManager skips the volume check below, and with it the power-save check.
        this.audioManager = this.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val powerText = view.findViewById<TextView?>(R.id.tv_power)
        closeIcon = view.findViewById<ImageView?>(R.id.iv_close)
        powerLayout = view.findViewById<LinearLayout?>(R.id.ll_power)
        powerLayout!!.setVisibility(View.INVISIBLE)
        powerLayout!!.setOnClickListener(ClickHandler(this, 5))
        closeIcon!!.setOnClickListener(SimpleClickListener(2))
        val audio = this.audioManager
        if (audio != null) {
            // Stream 3 is the music stream; for example, volume 1 of 15 gives 0.067, which is
            // below 0.1, so the low-volume banner is shown.
            val volume = audio.getStreamVolume(3)
            val max = audio.getStreamMaxVolume(3)

            val tooLow = volume.toFloat() / max < 0.1f
            val low = this.voiceTooLow
            if (low != null) {
                low.setVisibility(if (tooLow) View.VISIBLE else View.GONE)

                // When the volume is too low, a task is posted for 3 seconds later and a banner
                // event is recorded; the power-save check runs only when the volume is not too
                // low, so at start-up at most one of the two banners is shown.
                if (tooLow) {
                    ThreadUtils.runDelayed(3000L, com.tradplus.ads.mgr.a_2(this, 18))
                    val params = HashMap<String, String>()
                    params.put("act", "low_sounds")
                    AppUtils.trackEvent("audio_play_banner_show", params)
                } else {
                    checkPowerSave()
                }
            }
        }

        view.findViewById<ImageView>(R.id.backHear)!!.setOnClickListener(PlayLayoutClickListener(this, 2))
        view.findViewById<TextView>(R.id.seeNovel)!!.setOnClickListener(PlayLayoutClickListener(this, 3))
        this.loadingView = view.findViewById<LoadingView?>(R.id.loading)
        this.loadingView!!.setRetryListener(PlayLayoutClickListener(this, 4))
        this.barLayout = view.findViewById<View?>(R.id.barLayout)
        view.findViewById<View>(R.id.barLayout)!!.setOnClickListener(PlayLayoutClickListener(this, 5))
        view.findViewById<View>(R.id.musicItem)!!.setOnClickListener(PlayLayoutClickListener(this, 14))
        this.nativeContainer = view.findViewById<FrameLayout?>(R.id.nativeContancer)
        this.bottomBanner = view.findViewById<ConstraintLayout?>(R.id.bottomBanner)
        this.banner = view.findViewById<FrameLayout?>(R.id.banner)
        this.naviItem = view.findViewById<View?>(R.id.naviItem)
        // Sets the day/night icon's visibility from settings before its click listener is
        // attached.
        this.updateDayNightVisibility()
        this.dayNightIcon!!.setOnClickListener(PlayLayoutClickListener(this, 0))
        this.coverText!!.setOnClickListener(PlayLayoutClickListener(this, 10))
        this.coverBg!!.setOnClickListener(PlayLayoutClickListener(this, 11))
        this.subtitlesText!!.setOnClickListener(PlayLayoutClickListener(this, 12))
        this.subtitlesBg!!.setOnClickListener(PlayLayoutClickListener(this, 13))
    }

    /**
     * Returns early if the banner view is missing; otherwise the device state is refreshed before
     * the mode is read, so the result reflects the current state.
     */
    fun checkPowerSave() {
        if (this.powerLayout == null) {
            return
        }
        DeviceUtil.instance.refresh()
        val level = DeviceUtil.getMode(this.getContext())
        // Only mode value 2 shows the banner and records the show event; any other value hides it
        // with GONE.
        if (level != 2) {
            this.powerLayout!!.setVisibility(View.GONE)
            return
        } else {
            this.powerLayout!!.setVisibility(View.VISIBLE)
            val params = HashMap<String, String>()
            params.put("act", "power_save")
            AppUtils.trackEvent("audio_play_banner_show", params)
            return
        }
    }

    /**
     * Loads the same cover address twice: a bitmap through Glide into CoverTarget, with a grey
     * placeholder and a default error image, and separately into ttsCover through
     * AppUtils.loadImage.
     */
    fun setCoverTts(coverStr: String?) {
        Glide.with(TingShuApp.instance!!)
            .asBitmap()
            .load(coverStr)
            .placeholder(R.color.colorD8D8D8)
            .error(R.drawable.defaultbg)
            .into(CoverTarget(this, 1))
        val cover = this.ttsCover
        AppUtils.loadImage(coverStr, cover!!)
    }

    fun updateDayNightVisibility() {
        if (SettingsPrefs.isDayNightEnabled()) {
            dayNightIcon!!.setVisibility(View.VISIBLE)
        } else {
            dayNightIcon!!.setVisibility(View.GONE)
        }
    }

    fun setClick(listener: ItemHolderBinding?) {
        this.clickListener = listener
    }

    fun setCurrentCharText(chapterTitle: String?) {
        this.bookTitleTts!!.setText(c_2.g(chapterTitle))
    }

    /**
     * Index of the last character of the previous highlight, or -1 when none; setChapterContent,
     * playNext and playPrevious reset it so the next search starts from the chapter start.
     */
    @JvmField
    var lastHighlightEnd = -1

    /**
     * Empty input and repeats of the previous text are ignored; isTrimmed must be non-null, and it
     * chooses between highlighting inside the full chapter text and showing the plain sentence in
     * textCurrentChar.
     */
    fun setCurrentReadText(currentChar: String) {
        if (!currentChar.isEmpty() && lastReadText != currentChar) {
            lastReadText = currentChar
            if (isTrimmed!!) {
                highlightText(stripIndent(lastReadText), true)
            } else {
                val text = currentChar.replace("　　", "").replace("\n", "")
                    .replace("\t", "").replace("\r", "").replaceFirst("^[\\p{Punct}]+".toRegex(), "")
                textCurrentChar!!.setText(text)
            }
        }
    }

    /**
     * The bar is only touched when the value changes; max must be non-null whenever it differs
     * from the current maximum, or the !! throws.
     */
    fun setSeekBarMax(max: Int?) {
        if (max != seekbarRead!!.getMax()) seekbarRead!!.setMax(max!!)
    }

    /**
     * An unchanged position returns early; on API 24 and above the move is animated, and below
     * that it jumps.
     */
    fun setSeekBarProgress(chapterPos: Int?) {
        if (chapterPos == seekbarRead!!.getProgress()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekbarRead!!.setProgress(chapterPos!!, true)
        } else {
            seekbarRead!!.setProgress(chapterPos!!)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE for the play icon, so it keeps its space while the animation
     * is shown; an animation already running is not restarted.
     */
    fun setPlayBtnLoding() {
        if (this.lottieView != null) {
            val status = this.textPlayStatus
            if (status != null) {
                status.setVisibility(View.INVISIBLE)
                this.lottieView!!.setVisibility(View.VISIBLE)
                if (!this.lottieView!!.isAnimating) {
                    this.lottieView!!.playAnimation()
                }
            }
        }
    }

    @JvmField
    var chapterText: String = ""
    /**
     * Resets the highlight state for a new chapter: the builder is rebuilt from the new text, the
     * next highlight scrolls to the top, and the search restarts at index 0.
     */
    fun setChapterContent(chapterText: String) {
        this.chapterText = c_2.r(chapterText)
        this.manyCharText!!.setText(this.chapterText)
        highlightBuilder = SpannableStringBuilder(manyCharText!!.getText())
        this.needScrollTop = true
        this.lastHighlightEnd = -1
    }

    /**
     * Line of the current highlight start and the average line height in pixels, both recomputed
     * on each highlightText call.
     */
    @JvmField
    var currentLine = 0
    @JvmField
    var lineHeight = 0.0
    /**
     * When true, the next successful highlight scrolls to the top instead of to the highlighted
     * line; it is cleared after that one use.
     */
    @JvmField
    var needScrollTop: Boolean? = false
    @JvmField
    var highlightBuilder: SpannableStringBuilder? = null // 复用对象
    @JvmField
    var highlightSpan: BackgroundColorSpan? = null

    /**
     * Highlights the first match of input in the chapter text; when isTrailCurPoint is true,
     * matches before the previous highlight are skipped so repeated sentences advance instead of
     * jumping back.
     */
    fun highlightText(input: String, isTrailCurPoint: Boolean?) {
        // The text is first reset to the plain chapter so that layout and offsets match
        // chapterText before searching.
        manyCharText!!.setText(chapterText)

        val content = manyCharText!!.text.toString()
        var startIndex = content.indexOf(input)
        // Example: in "ab ab", after "ab" at 0 (lastHighlightEnd 1), the same input again gives
        // indexOf 0 < 1, so the search restarts at 1 and finds 3.
        if (isTrailCurPoint!! && startIndex < lastHighlightEnd) {
            startIndex = content.indexOf(input, lastHighlightEnd)
        }
        // Input that does not occur leaves the previous span, the scroll position and
        // needScrollTop unchanged.
        if (startIndex != -1) {
            // For a match at 3 of length 2 this stores 4, the index of the last highlighted
            // character, not the end exclusive.
            lastHighlightEnd = startIndex + input.length - 1
            // 创建或复用SpannableStringBuilder
            if (highlightBuilder == null) {
                highlightBuilder = SpannableStringBuilder(manyCharText!!.getText())
            }
            val spannable: SpannableStringBuilder = highlightBuilder!!
            // 添加高亮 Span
            spannable.setSpan(
                highlightSpan, startIndex, startIndex + input.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置更新后的文本
            this.manyCharText!!.setText(spannable)

            // 每次重新设置文本后都需要计算行数和滚动
            currentLine = manyCharText!!.getLayout().getLineForOffset(startIndex)
            // The view height is split evenly over its lines, for example 960px over 20 lines
            // gives 48.0.
            lineHeight = manyCharText!!.getHeight()
                .toDouble() / manyCharText!!.getLayout().getLineCount()
            if (needScrollTop == true) {
                scrollView!!.scrollTo(0, 0)
            } else {
                if (currentLine == 0) {
                    scrollView!!.scrollTo(0, Math.round(lineHeight).toInt())
                } else {
                    scrollView!!.scrollTo(0, (currentLine - 1) * Math.round(lineHeight).toInt())
                }
            }
            needScrollTop = false
        }
    }

    @JvmField
    var moreMenuDialog: HearMoreDialog? = null

    @JvmField
    var modeDialog: SpeakerDialog? = null

    /**
     * Creates the voice dialog once and then reuses it; on each open it is given the current voice
     * id (empty string when none) and this layout.
     */
    fun showModeDialog() {
        val speakerType = VoiceConfig.getVoiceId()

        if (this.modeDialog == null) {
            this.modeDialog = SpeakerDialog(this.getContext())
        }

        val modeDialog = this.modeDialog!!
        modeDialog.selectedId = speakerType ?: ""
        modeDialog.binding = this
        modeDialog.show()
    }

    @JvmField
    var infoDialog: MusicListDialog? = null
    @JvmField
    var bgmDialog: BgMusicDialog? = null
    @JvmField
    var chapterDialog: PlayListDialog? = null
    @JvmField
    var optionDialog: CacheDialog? = null
    @JvmField
    var activity: Activity? = null
    @JvmField
    var cleanupTasks: PrefsHelper? = null

    /** The background-music track the user picked last while its file was still downloading. */
    @JvmField
    var loadIndex: Long? = null
    /**
     * Chooses the display mode in setCurrentReadText; it must be non-null when that runs, because
     * it is dereferenced with !!.
     */
    @JvmField
    var isTrimmed: Boolean? = false

    @JvmField
    var timerDialog: CheckListDialog? = null

    @JvmField
    var clickListener: ItemHolderBinding? = null

    /**
     * Always clears the loading animation first, so a finished load shows the static icon; true
     * selects ic_playplay and false selects ic_playpause.
     */
    fun updatePlayIcon(isPlaying: Boolean) {
        hidePlayLoading()
        if (isPlaying) textPlayStatus!!.setImageResource(R.mipmap.ic_playplay)
        else textPlayStatus!!.setImageResource(R.mipmap.ic_playpause)
    }


    @JvmField
    var extraDialog: PowerSavingDialog? = null

    fun getBannerContainer(): ConstraintLayout? {
        return this.bottomBanner
    }

    fun getLoadingView(): LoadingView? {
        return this.loadingView
    }

    fun getNativeContancer(): FrameLayout? {
        return this.nativeContainer
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Maps the voice id that is currently configured through resolveSdkType; the result is
         * attached to each click event in the handlers below.
         */
        private fun getSdkType(): String {
            val engine = VoiceConfig.getVoiceId()
            return resolveSdkType(engine)
        }

        @JvmStatic
        fun sdkType(): String {
            return getSdkType()
        }

        @JvmStatic
        fun resolveSdkType(engineType: String?): String {
            val voices = VoiceCatalog.presetVoices
            if (VoiceUtilsKt.isPresetVoice(engineType)) {
                return "wx_online"
            }
            if (VoiceUtilsKt.isOfflineVoice(engineType)) {
                return "wx_local"
            }
            if (VoiceUtilsKt.isX4Voice(engineType)) {
                return "xf_online"
            }
            VoiceUtilsKt.isLegacyVoice(engineType)
            return "xf_local"
        }

        @JvmStatic
        fun onChapterListClick(layout: PlayLayout, view: View?) {
            InterstitialAdManager.getInstance().showInterstitial(layout.activity, "mob_insert_audio_control_show", true, null)
            val hearInfo: HearBean? = HearManager.getInstance().hearBean
            if (hearInfo == null || hearInfo.loadByChapterList == null || hearInfo.loadByChapterList!!.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            } else {
                if (layout.chapterDialog == null) {
                    val dialog = PlayListDialog(layout.getContext())
                    layout.chapterDialog = dialog
                    dialog.playLayout = layout
                }

                // The dialog is created once, but it is given the current book and chapter list on
                // every open, so it reflects the chapter list at that moment.
                layout.chapterDialog!!.bindPlayList(hearInfo.book, hearInfo.loadByChapterList!!)
                layout.chapterDialog!!.show()
                n_2.w(
                    "audio_play_click",
                    "act",
                    "list",
                    "sdk",
                    getSdkType()
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }


        @JvmStatic
        fun onRedVoiceClick(layout: PlayLayout, view: View?) {
            PrefsHelper.getInstance(TingShuApp.instance).putBoolean("RED_VOICE", true)
            layout.redVoice!!.setVisibility(View.GONE)
            n_2.w(
                "audio_play_click",
                "act",
                "sounds",
                "sdk",
                getSdkType()
            )
            layout.showModeDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        @JvmStatic
        fun togglePlay(layout: PlayLayout, view: View?) {
            InterstitialAdManager.getInstance().showInterstitial(layout.activity, "mob_insert_audio_control_show", true, null)
            val manager = HearManager.getInstance()
            val play = manager.isPause
            (layout.clickListener!!.target as PlayerDialog).onPlayStateChange(play)
            n_2.w(
                "audio_play_click",
                "act",
                if (!manager.isPause) "pause" else "play",
                "sdk",
                getSdkType()
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun playNext(layout: PlayLayout, view: View?) {
            layout.needScrollTop = true
            layout.lastHighlightEnd = -1
            val listener = layout.clickListener!!
            val dialog = listener.target as PlayerDialog
            InterstitialAdManager.getInstance().showInterstitial(dialog.activity, "mob_insert_audio_control_show", true, null)
            val next = dialog.hearHelper.nextChar
            // A negative next index means there is no next chapter, and only a toast is shown;
            // otherwise the button shows loading until updatePlayIcon or hidePlayLoading clears
            // it.
            if (next >= 0) {
                dialog.playLayout.setPlayBtnLoding()
                HearServiceLauncher.playChapter(dialog.getContext(), next)
            } else {
                ToastUtils.show(R.string.nonext)
            }
            n_2.w(
                "audio_play_click",
                "act",
                "next_c",
                "sdk",
                getSdkType()
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        @JvmStatic
        fun playPrevious(layout: PlayLayout, view: View?) {
            layout.needScrollTop = true
            layout.lastHighlightEnd = -1
            val listener = layout.clickListener!!
            val dialog = listener.target as PlayerDialog
            InterstitialAdManager.getInstance().showInterstitial(dialog.activity, "mob_insert_audio_control_show", true, null)
            val previous = run {
                val hearInfo: HearBean? = dialog.hearHelper.hearBean
                var result = -1
                if (hearInfo != null) {
                    // The previous chapter is currChar − 1: currChar 3 gives 2, while currChar 0
                    // gives −1, which shows the "no previous" toast, as does a missing hearBean.
                    val index = hearInfo.book.currChar - 1
                    if (index >= 0) {
                        result = index
                    }
                }
                result
            }
            if (previous >= 0) {
                dialog.playLayout.setPlayBtnLoding()
                HearServiceLauncher.playChapter(dialog.getContext(), previous)
            } else {
                ToastUtils.show(R.string.nopre)
            }
            n_2.w(
                "audio_play_click",
                "act",
                "pre_c",
                "sdk",
                getSdkType()
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun showCoverPage(layout: PlayLayout, view: View?) {
            n_2.w(
                "audio_play_click",
                "act",
                "page_cover",
                "sdk",
                getSdkType()
            )
            layout.coverBg!!.setVisibility(View.VISIBLE)
            layout.subtitlesBg!!.setVisibility(View.INVISIBLE)
            layout.coverText!!.setTextColor(Color.parseColor("#ffffff"))
            layout.subtitlesText!!.setTextColor(Color.parseColor("#80FFFFFF"))
            val params = layout.bookTitleTts!!.getLayoutParams() as RelativeLayout.LayoutParams
            params.setMargins(0, AppUtils.dp2px(12f), 0, 0)
            layout.bookTitleTts!!.setLayoutParams(params)
            layout.ttsCover!!.setVisibility(View.VISIBLE)
            layout.scrollView!!.setVisibility(View.GONE)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun openReader(layout: PlayLayout, view: View?) {
            n_2.w(
                "audio_play_click",
                "act",
                "toread",
                "sdk",
                getSdkType()
            )
            val dialog = layout.clickListener!!.target as PlayerDialog
            if (dialog.hearHelper.isPause) {
                // The true argument is passed through to the service launcher; the resume happens
                // only when playback is paused.
                HearServiceLauncher.resume(dialog.getContext(), true)
            }
            dialog.hide()
            PlayDialogHelper.getInstance().release()
            val hostActivity = dialog.activity
            val hearInfo: HearBean? = dialog.hearHelper.hearBean
            TingShuActivity.start(
                hostActivity,
                hearInfo?.book,
                "player"
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun showBgmList(layout: PlayLayout, view: View?) {
            // The red dot is cleared and stored before the list is checked, so it disappears even
            // when no music list is available.
            PrefsHelper.getInstance(TingShuApp.instance).putBoolean("RED_BGM", true)
            layout.redBgm!!.setVisibility(View.GONE)
            n_2.w(
                "audio_play_click",
                "act",
                "bgm",
                "sdk",
                getSdkType()
            )

            // 直接从内存中获取音乐列表
            val bgmRoot = CacheManager.getInstance()
                .get("KEY_BGMUSIC") as BgMusicRoot?
            if (bgmRoot != null) {
                val data: List<BgMusicItem>? = bgmRoot.data
                if (data != null && !data.isEmpty()) {
                    // The dialog and its helper are built once from the root found on the first
                    // open; later opens reuse them and only call refreshList.
                    if (layout.bgmDialog == null) {
                        val bgMusicDialog = BgMusicDialog(layout.getContext())
                        bgMusicDialog.bgmHelper = MultiHolder(layout, bgmRoot, false)
                        bgMusicDialog.bgmRoot = bgmRoot
                        bgMusicDialog.statusText.setVisibility(View.VISIBLE)
                        bgMusicDialog.titleText.setText(R.string.choosebgm)
                        layout.bgmDialog = bgMusicDialog
                        bgMusicDialog.setOnDismissListener(BgmDismissListener())
                    }
                    layout.bgmDialog!!.show()
                    layout.bgmDialog!!.refreshList(true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        @JvmStatic
        fun showTimerMenu(layout: PlayLayout, view: View?) {
            // When the book has been read to the end, only a toast is shown and no timer menu
            // opens.
            if (HearManager.getInstance().bookReadFinish) {
                ToastUtils.show(R.string.novel_end)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            } else {
                n_2.w(
                    "audio_play_click",
                    "act",
                    "time",
                    "sdk",
                    getSdkType()
                )
                // The five options are rebuilt on each open, and the one whose position equals
                // timerIndex is checked; positions 0 to 4 follow the order of the add calls.
                val options = ArrayList<CheckData>()
                options.add(
                    CheckData(
                        StringResUtil.getString(R.string.playnocounttime),
                        layout.timerIndex == 0
                    )
                )
                options.add(
                    CheckData(
                        StringResUtil.getString(R.string.exghting),
                        layout.timerIndex == 1
                    )
                )
                options.add(
                    CheckData(
                        StringResUtil.getString(R.string.timehour),
                        layout.timerIndex == 2
                    )
                )
                options.add(
                    CheckData(
                        StringResUtil.getString(R.string.time30),
                        layout.timerIndex == 3
                    )
                )
                options.add(
                    CheckData(
                        StringResUtil.getString(R.string.time15),
                        layout.timerIndex == 4
                    )
                )
                // The dialog and its item listener are created only on the first open; every open
                // passes the freshly built options through setData.
                if (layout.timerDialog == null) {
                    val dialog = CheckListDialog(layout.getContext())
                    dialog.itemSelectListener = androidx.media3.exoplayer.analytics.b_2(23, layout, options)
                    dialog.titleText.setText(R.string.hearingtimer)
                    layout.timerDialog = dialog
                }

                layout.timerDialog!!.setData(options)
                layout.timerDialog!!.show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }

        @JvmStatic
        fun showMoreMenu(layout: PlayLayout, redDot: View, view: View?) {
            layout.moreMenuDialog!!.show()
            redDot.setVisibility(View.INVISIBLE)
            PrefsHelper.getInstance(TingShuApp.instance).putBoolean("HearMoreRed091201", true)
            val params: MutableMap<String, String> = HashMap<String, String>()
            params.put("act", "more")
            params.put("sdk", getSdkType())
            AppUtils.trackEvent("audio_play_click", params)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun showTextPage(layout: PlayLayout, view: View?) {
            n_2.w(
                "audio_play_click",
                "act",
                "page_text",
                "sdk",
                getSdkType()
            )
            layout.textCurrentChar!!.performClick()
            layout.coverBg!!.setVisibility(View.INVISIBLE)

            layout.subtitlesBg!!.setVisibility(View.VISIBLE)

            layout.coverText!!.setTextColor(Color.parseColor("#80FFFFFF"))

            layout.subtitlesText!!.setTextColor(Color.parseColor("#ffffff"))

            layout.redSubtitles!!.setVisibility(View.GONE)

            val params = layout.bookTitleTts!!.getLayoutParams() as RelativeLayout.LayoutParams
            params.setMargins(0, AppUtils.dp2px(12f), 0, 0)

            layout.bookTitleTts!!.setLayoutParams(params)

            layout.ttsCover!!.setVisibility(View.GONE)

            PrefsHelper.getInstance(TingShuApp.instance).putBoolean("setClickSubtitles", true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        @JvmStatic
        fun startDownload(layout: PlayLayout, start: Int, end: Int, hearBook: HearBook) {
            ToastUtils.show(R.string.startdown)

            // 设置下载数据
            val data: DownloadBean = DownloadBean()
            data.setName(hearBook.xsName)
            data.setId(hearBook._id)
            data.setCover(hearBook.xsCover)

            data.setStart(start)
            data.setEnd(end)
            data.setDate(System.currentTimeMillis())
            data.setCategoryCacheCode(hearBook.categoryCacheCode)

            // 交给下载服务
            DownloadChaService.addDownload(layout.getContext(), data)
            // The confirmation dialog is only shown when a host activity was set through setAc.
            val hostActivity = layout.activity
            if (hostActivity != null) {
                DownloadDialog(hostActivity, 1).show()
            }
        }

        @JvmStatic
        fun stripIndent(raw: String?): String {
            return if (raw.isNullOrEmpty()) {
                ""
            } else if (raw.startsWith("　　")) {
                raw.replaceFirst("　　", "")
            } else if (raw.startsWith("\n　　")) {
                raw.replaceFirst("\n　　", "")
            } else if (raw.startsWith("」\n　　")) {
                raw.replaceFirst("」\n　　", "")
            } else if (raw.startsWith("”\n　　")) {
                raw.replaceFirst("”\n　　", "")
            } else if (raw.startsWith("“\n　　")) {
                raw.replaceFirst("“\n　　", "")
            } else if (raw.endsWith("\n　　")) {
                val index = raw.lastIndexOf("\n　　")
                if (index != -1) raw.substring(0, index) else raw
            } else if (raw.endsWith("\n　　「")) {
                val index = raw.lastIndexOf("\n　　「")
                if (index != -1) raw.substring(0, index) else raw
            } else if (raw.endsWith("\n　　”")) {
                val index = raw.lastIndexOf("\n　　”")
                if (index != -1) raw.substring(0, index) else raw
            } else if (raw.endsWith("\n　　“")) {
                val index = raw.lastIndexOf("\n　　“")
                if (index != -1) raw.substring(0, index) else raw
            } else {
                // The final rule handles a trailing break followed by a single ideographic space;
                // text matching no rule is returned unchanged.
                if (raw.endsWith("\n　")) {
                    val index = raw.lastIndexOf("\n　")
                    return if (index != -1) raw.substring(0, index) else raw
                }
                raw
            }
        }
    }
}
