/*
 * Sets up the whole application process once at start-up: attachBaseContext prepares multidex, and
 * onCreate then runs a fixed sequence of initialisers before any activity appears. The order
 * matters in places, because the companion's instance and contexts are assigned before any
 * PrefsHelper call that reads them, and the cache size is settled before VideoCacheManager is
 * configured with it. Most steps are independent SDK set-ups: analytics, ads, speech and TTS,
 * Firebase messaging and the install referrer. A few steps run only once per install, guarded by
 * stored preference keys: the voice-settings migration and the referrer lookup. Two steps run in
 * the background: a geo-IP request whose result goes to a callback, and an FCM token check that
 * starts two seconds after launch on the main dispatcher.
 */
package com.zalratec.belrirel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.zalratec.belrirel.utils.CallbackAdapter
import app.ui.listeners.CallbackDispatcher
import app.playback2.AudioModeManager
import app.cache.StorageUtils
import app.cache.CacheConfig
import cachemanager.VideoCacheManager
import eviction.EvictionPolicy
import callbacks.ContextCallback
import io.reactivex.plugins.RxJavaPlugins
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.iflytek.cloud.SpeechUtility
import com.listenxs.txsplayer.R
import com.qq.wx.offlinevoice.synthesizer.preload.PreloadManager
import com.zalratec.belrirel.audio.AudioMode
import com.zalratec.belrirel.fcm.FcmTokenManager
import com.zalratec.belrirel.fcm.MultiCallback
import com.zalratec.belrirel.hearing.TtsOfflinePackManager
import com.zalratec.belrirel.hearing.TtsConstants.AarVoice
import com.zalratec.belrirel.hearing.VoiceCatalog
import com.zalratec.belrirel.hearing.WxTokenUtil
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.LocaleHelper
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.net.HttpManagetHelper
import com.zalratec.belrirel.net.IHttpManager
import com.zalratec.belrirel.utils.ActivityTracker
import com.zalratec.belrirel.utils.MiscUtils
import com.zalratec.belrirel.utils.ReferrerHelper
import com.zalratec.belrirel.video.PlayletLog
import com.zalratec.belrirel.video.PlayletPlaybackStore
import com.zalratec.video.playerkit.api.PlayerKitCacheEvictionPolicy
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tiktok.TikTokBusinessSdk
import com.tradplus.ads.base.util.SegmentUtils
import com.tradplus.ads.open.TradPlusSdk
import org.greenrobot.eventbus.EventBus
import okhttp3.OkHttpClient
import okhttp3.Request
import app.reader.AppHelper
import player.ui.config.ErrorMessageResources
import player.ui.config.ErrorResourcesProvider
import com.android.installreferrer.api.InstallReferrerClient
import voice.VoiceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

class TingShuApp : MultiDexApplication() {
    /**
     * A Handler bound to the main looper, so code that holds the application can post work to the
     * UI thread from any thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    @JvmField
    var initialized: Boolean = false

    /**
     * Calls MultiDex.install right after super, so the secondary dex files are loaded before any
     * class in them is touched.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Any Throwable from the availability check leaves playServicesAvailable false, so
        // start-up goes on without Google Play Services.
        try {
            val g = GoogleApiAvailability.getInstance()
            val resultCode = g.isGooglePlayServicesAvailable(this)
            if (resultCode == ConnectionResult.SUCCESS) {
                Log.d("GMS_CHECK", "Google Play Services is available.")
            }
            playServicesAvailable = resultCode == ConnectionResult.SUCCESS
        } catch (e: Throwable) {
            e.printStackTrace()
            playServicesAvailable = false
        }

        // These are set before the PrefsHelper.getInstance(instance) calls further down, which
        // would otherwise receive null; appContext and context both hold the same application
        // context.
        instance = this
        appContext = applicationContext
        context = applicationContext

        // 读取缓存的国家码，需要时重新请求地理位置信息
        val client: OkHttpClient? = IHttpManager.getOkHttpClient()
        if (client != null) {
            val appContext = applicationContext
            val geoPrefs = appContext.getSharedPreferences("ip_geo_cache", 0)
            MiscUtils.cachedValue = MiscUtils.toUpperTrimmed(geoPrefs.getString("country_code", ""))
            val lastUpdate = geoPrefs.getLong("last_update_time", 0L)
            val now = System.currentTimeMillis()
            // The geo-IP request is sent only if compareAndSet switches MiscUtils.initialized from
            // false to true, so a second pass through here while the flag is set sends nothing.
            if ((MiscUtils.cachedValue.length <= 0 || now - lastUpdate >= 0L) &&
                MiscUtils.initialized.compareAndSet(false, true)
            ) {
                val requestBuilder = Request.Builder()
                requestBuilder.url("https://api.ip.sb/geoip")
                requestBuilder.method("GET", null)
                requestBuilder.addHeader("Accept", "application/json")
                requestBuilder.addHeader("User-Agent", "Android")
                client.newCall(requestBuilder.build()).enqueue(ContextCallback(appContext, 6))
            }
        }

        PlayletPlaybackStore.ensureLoaded()

        ErrorResourcesProvider.defaultConfig = ErrorMessageResources(
            R.drawable.default_video_cover,
            R.string.networkerror,
            R.drawable.img_network_error,
            R.string.str_play_error_maintenance,
            R.drawable.img_maintenance,
            R.string.str_error_play_abnormal,
            R.drawable.img_play_error,
            intArrayOf(R.drawable.ic_like, R.drawable.ic_like_1)
        )

        // 初始化缓存
        var cacheSize = (PrefsHelper.getInstance(instance).prefs as SharedPreferences)
            .getLong("PLAYLET_VIDEO_CACHE_SIZE", 0L)
        // A stored size is reused as it stands, so the estimate below runs only while no positive
        // value is saved; once written, later launches keep the size chosen on the first launch.
        if (cacheSize <= 0L) {
            val appContext = applicationContext
            // 按设备存储容量估算缓存大小（16G 及以下 500MB，128G 及以上 2GB）
            cacheSize = try {
                // Total storage is divided by 1 GiB, rounding down; for example 64 GB gives (500 +
                // (48/112 × 1548)) = 500 + 663 = 1163 MiB, and the formula reaches exactly 2048
                // MiB at 128 GB, so it joins the fixed upper value smoothly.
                val totalGb = StorageUtils.getPrimaryStorageTotalBytes(appContext.applicationContext) / 1073741824L
                if (totalGb >= 128L) {
                    2147483648L
                } else if (totalGb <= 16L) {
                    524288000L
                } else {
                    (500L + ((totalGb - 16L).toFloat() / 112L * 1548).toLong()) * 1048576L
                }
            } catch (_: Throwable) {
                // If the storage query throws, the size falls back to 512 MiB, which lies between
                // the two fixed tiers.
                536870912L
            }
            PrefsHelper.getInstance(instance).setLong("PLAYLET_VIDEO_CACHE_SIZE", cacheSize)
            PlayletLog.log("INIT", "cache size pinned first_launch=" + PlayletLog.formatSize(cacheSize))
        }
        // The policy is fixed at LRU here; the when below maps the player-kit enum onto the cache
        // library's enum and must name every constant to compile.
        val policy = PlayerKitCacheEvictionPolicy.LRU
        val cacheListener = AppHelper(19)
        try {
            // Holds the VideoCacheManager monitor while init runs, so init cannot run at the same
            // time as other code that locks the same object.
            synchronized(VideoCacheManager) {
                val evictionPolicy = when (policy) {
                    PlayerKitCacheEvictionPolicy.LRU -> EvictionPolicy.LRU
                    PlayerKitCacheEvictionPolicy.NONE -> EvictionPolicy.NONE
                }
                val adapter = CallbackAdapter(cacheListener, 15)
                VideoCacheManager.init(
                    this,
                    CacheConfig(
                        cacheSize,
                        "video_cache",
                        evictionPolicy,
                        adapter,
                        15000L,
                        30000L,
                        30000L,
                        2097152L,
                        60000L,
                        300000L
                    )
                )
            }
            // Written only when init returns normally; a Throwable from init is swallowed, so
            // start-up continues without a video cache and this line is not logged.
            PlayletLog.log("INIT", "cache initialized max=" + PlayletLog.formatSize(cacheSize) + " dir=video_cache")
        } catch (_: Throwable) {
        }

        // Notification channels exist only from API 26 on. Recreating an existing channel ID keeps
        // the importance the user already has, so changing an importance here has no effect on
        // current installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            val channel = NotificationChannel(
                "SAVE",
                getString(R.string.downchannel),
                NotificationManager.IMPORTANCE_LOW
            )
            // The download, playback and reading channels use low importance with no lights,
            // vibration or sound, so their ongoing notifications stay silent.
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setSound(null, null)

            val channel2 = NotificationChannel(
                "playnow",
                getString(R.string.ihear_hear),
                NotificationManager.IMPORTANCE_LOW
            )
            channel2.enableLights(false)
            channel2.enableVibration(false)
            channel2.setSound(null, null)

            // Channel for reading notification
            val readingChannel = NotificationChannel(
                "reading",
                getString(R.string.reading_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            readingChannel.enableLights(false)
            readingChannel.enableVibration(false)
            readingChannel.setSound(null, null)

            // Channel for FCM push notifications
            val fcmChannel = NotificationChannel(
                "fcm_push_channel",
                getString(R.string.push_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Only the push channel uses high importance with lights and vibration, so FCM
            // messages can show as heads-up alerts.
            fcmChannel.description = "Book update and reading reminders"
            fcmChannel.enableLights(true)
            fcmChannel.enableVibration(true)

            val list: MutableList<NotificationChannel> = ArrayList()
            list.add(channel)
            list.add(channel2)
            list.add(readingChannel)
            list.add(fcmChannel)

            // All four channels are registered in a single call; if the system service is missing,
            // nothing is created.
            notificationManager?.createNotificationChannels(list)
        }
        // ActivityTracker is registered for the whole process, so it receives lifecycle events
        // from every activity that starts from now on.
        registerActivityLifecycleCallbacks(ActivityTracker)
        // Applies the saved interface language, falling back to zh_tw when none is stored.
        LocaleHelper.setLanguage(
            this,
            (PrefsHelper.getInstance(instance).prefs as SharedPreferences).getString("YUYAN", "zh_tw")
        )
        // The registered flag stops AudioModeManager from being registered with EventBus twice. A
        // restored listening state is applied only on that first registration.
        if (!AudioModeManager.registered) {
            AudioModeManager.registered = true
            EventBus.getDefault().register(AudioModeManager)
            if (AudioModeManager.isListeningPlaying) {
                AudioModeManager.mode = AudioMode.LISTENING
            }
        }
        val builder = TikTokBusinessSdk.TTConfig(this, getString(R.string.tt_app_token))
            .setAppId(getString(R.string.tt_id))
            .setTTAppId(getString(R.string.tt_app_id))
        // The TikTok config takes its token and IDs from string resources; TikTokInitCallback
        // receives the outcome of initialisation.
        TikTokBusinessSdk.initializeSdk(builder, TikTokInitCallback(this))

        // 从资源数组中按下标取字符拼出 appid
        val u = intArrayOf(1, 9, 4, 9, 1, 0, 0, 1)

        val sc = getResources().getStringArray(R.array.txs)

        val sb = StringBuilder()
        // Builds the ID one character at a time: from each string in the resource array it takes
        // the single character at the offset given by the matching element of u.
        for (i in sc.indices) {
            val c = sc[i]
            val start = u[i]
            sb.append(c.substring(start, start + 1))
        }

        val param = StringBuffer()
        param.append("appid=" + sb)
        param.append(",engine_mode=msc")

        // The speech engine takes a comma-separated parameter string holding the assembled appid
        // and engine_mode=msc.
        SpeechUtility.createUtility(
            this, param.toString()
        )

        WxTokenUtil.initWxTtsToken(this@TingShuApp)

        PreloadManager.initialize(
            this, PreloadManager.Config(2, 3)
        )


        // Initialize Firebase
        FirebaseApp.initializeApp(this)

        val maps = HashMap<String, String>()
        maps["user_id"] = HttpManagetHelper.getDeviceID()
        val channel = SettingsPrefs.getInstallReferrer()
        // The channel entry is added only when an install referrer is stored, so the segment map
        // always holds user_id and, where known, channel.
        if (!TextUtils.isEmpty(channel)) {
            maps["channel"] = channel
        }
        SegmentUtils.initCustomMap(maps)

        val eventsLogger = AppEventsLogger.newLogger(this)
        TradPlusSdk.setTradPlusInitListener(CallbackDispatcher(this, 23))
        TradPlusSdk.setGlobalImpressionListener(androidx.media3.exoplayer.analytics.b_2(17, this, eventsLogger))
        TradPlusSdk.initSdk(
            getApplicationContext(), getString(
                R.string.trad_id
            )
        )


        val SA_SERVER_URL = "https://logs.analytics.example/api/logs"

        val saConfigOptions = SAConfigOptions(SA_SERVER_URL)

        // Start and end events are tracked automatically through a bitwise OR of the two event
        // types; SDK logging is off, reporting is encrypted, and page-leave tracking is on.
        saConfigOptions.setAutoTrackEventType(
            SensorsAnalyticsAutoTrackEventType.APP_START.or(
                SensorsAnalyticsAutoTrackEventType.APP_END
            )
        )

        saConfigOptions.enableLog(false)

        saConfigOptions.enableEncrypt(true)
        saConfigOptions.enableTrackPageLeave(true, true)
        SensorsDataAPI.startWithConfigOptions(this, saConfigOptions)

        // Looks up the platform's status bar height dimension by name and saves it in pixels on
        // HearManager for later layout use.
        val statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android")
        HearManager.getInstance().statusBarHeight = getResources().getDimensionPixelSize(statusBarId)

        // 语音设置迁移，只执行一次
        val migrateKey = "TTS_VOICE_MIGRATED_20260204"
        // The migration flag is written only after every step below, so if the process dies
        // partway through, the whole migration runs again on the next launch.
        if (!(PrefsHelper.getInstance(instance).prefs as SharedPreferences).getBoolean(migrateKey, false)) {
            // 1) 默认模式改为「正常」
            PrefsHelper.getInstance(instance).setBoolean("RED_VOICE", false)
            // 2) 默认语速为 4 档（SELECT_SPEED），并写入 PLAY_SPEED
            PrefsHelper.getInstance(instance).setInt("SELECT_SPEED", 4)
            PrefsHelper.getInstance(instance).setString("PLAY_SPEED", 50.toString())

            // 3) 若当前音色不是默认音色，切换到默认音色
            val cur = VoiceConfig.getVoiceId()
            val defaultId = AarVoice.defaultVoice.id
            // The voice ID is changed only when the default is non-empty and differs from the
            // current one, but currentVoice is always set from the default ID.
            if (!defaultId.isNullOrEmpty() && defaultId != cur) {
                VoiceConfig.setVoiceId(defaultId)
            }
            HearManager.getInstance().currentVoice = VoiceCatalog.findVoice(defaultId)

            PrefsHelper.getInstance(instance).setBoolean(migrateKey, true)
        }

        TtsOfflinePackManager.initialize(this)
        TtsOfflinePackManager.preload(this)

        // Once a global RxJava error handler is set, undeliverable errors go to it instead of the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(com.google.android.material.carousel.b_2(29))

        // 首次安装时获取安装来源
        if (SettingsPrefs.getReferrerLogTime() == 0L) {
            if (ReferrerHelper.referrerClient == null) {
                ReferrerHelper.referrerClient = InstallReferrerClient.newBuilder(this).build()
            }
            val referrerClient = ReferrerHelper.referrerClient
            if (referrerClient != null && !referrerClient.isReady()) {
                referrerClient.startConnection(ReferrerHelper.stateListener)
            }
        }

        FcmTokenManager.getInstance(this)
        // Subscribes this device to the all_users topic; success and failure each go to their own
        // listener.
        val task: Task<Void> = FirebaseMessaging.getInstance().subscribeToTopic("all_users")
        task.addOnSuccessListener(CallbackDispatcher(androidx.core.animation.DispatchFunction(12), 26))
            .addOnFailureListener(MultiCallback(0))

        // Waits two seconds, then checks the FCM token and uploads it if needed; any exception is
        // dropped so it cannot crash the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                delay(2000.milliseconds)
                FcmTokenManager.getInstance(this@TingShuApp).checkAndUploadToken()
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_LOCALE: Locale = Locale.getDefault()

        @JvmField
        var instance: TingShuApp? = null

        @JvmField
        var playServicesAvailable: Boolean = false

        /**
         * Reading either context before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        lateinit var context: Context
    }
}
