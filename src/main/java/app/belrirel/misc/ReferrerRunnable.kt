/*
 * Runs one background job chosen by the integer id given at construction, so a single Runnable
 * class can be posted to executors or handlers for many unrelated tasks. Many of the jobs are
 * Facebook SDK chores: flushing or persisting app events, refreshing settings, models and protocol
 * versions, and setting up purchase auto-logging. Most of these sit behind CrashGuard, which skips
 * a class already marked as crashing and receives any throwable. The playlet jobs sync favorites,
 * playback and click records. Each of them clears a shared "scheduled" or "running" flag under
 * that store's lock once its work ends, so later requests can schedule it again. The
 * install-referrer jobs connect to the referrer client, then read the referrer once and store it
 * in preferences. The instance holds only the id; all shared state lives in the singletons it
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrirel.misc

import ads.interstitial.InterstitialAdManager
import android.os.DeadObjectException
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import billing.BillingReflection
import billing.PurchaseTracker
import app.cache2.CacheManager
import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.aam.MetadataRule
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.NativeProtocol
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.video.PlayletBehaviorRecord
import com.zalratec.belrirel.beans.video.PlayletBehaviorUploadRequest
import com.zalratec.belrirel.beans.video.PlayletBehaviorUploadResult
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.net.DebounceInterceptor
import com.zalratec.belrirel.net.HttpManager
import com.zalratec.belrirel.ui.activity.MainActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.FileUtils
import com.zalratec.belrirel.utils.ReferrerHelper
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.video.PlayletCache
import com.zalratec.belrirel.video.PlayletFavoriteStore
import com.zalratec.belrirel.video.PlayletPlaybackStore
import com.vungle.ads.internal.AnalyticsClient
import common.SessionState
import org.greenrobot.eventbus.EventBus

import appevents.IntegrityDetector
import iap.IapAutoLogger
import events.ArrangeTypeChangedEvent
import org.json.JSONException
import org.json.JSONObject
import app.proxy.StringResUtil
import sessions.SessionTracker
import crashguard.CrashGuard
import source.SourceAppInfo
import app.dialogs.DispatchHolder
import suggestions.EventSuggester
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several background tasks, selected by [mTaskId].
 */
class ReferrerRunnable(
    @JvmField val mTaskId: Int
) : Runnable {

    // Clears the flush flag and schedules another flush while at least 15 records are still pending.
    private fun finishUpload(recordsLock: Any) {
        // flushLock and the records lock are taken one after the other, never nested, so this
        // method never holds both at once.
        synchronized(PlayletCache.flushLock) {
            PlayletCache.flushScheduled = false
        }
        // Example: if 20 records arrived while the upload ran, 20 >= 15 and another flush is
        // scheduled; with 14 left, nothing is scheduled until more records come in.
        val shouldReschedule = synchronized(recordsLock) {
            (PlayletCache.behaviorStore.target as ArrayList<*>).size >= 15
        }
        if (shouldReschedule) PlayletCache.scheduleFlush()
    }

    /**
     * Pulls all favorites, then clears pullScheduled under its lock in finally, so the flag is
     * reset even when the pull throws; that exception still propagates out of run.
     */
    private fun resetPrimaryVideoFlag() {
        try {
            PlayletFavoriteStore.pullAllFavorites()
        } finally {
            synchronized(PlayletFavoriteStore.pullScheduleLock) {
                PlayletFavoriteStore.pullScheduled = false
            }
        }
    }

    /**
     * Same pattern as the pull job: pushScheduled is cleared in finally whether or not
     * checkoutWithServer throws.
     */
    private fun resetSecondaryVideoFlag() {
        try {
            PlayletFavoriteStore.checkoutWithServer()
        } finally {
            synchronized(PlayletFavoriteStore.pushScheduleLock) {
                PlayletFavoriteStore.pushScheduled = false
            }
        }
    }

    /**
     * Same pattern again: the playback store's scheduled flag is cleared after
     * uploadPendingRecords, on success or failure.
     */
    private fun resetVideoPlayerFlag() {
        try {
            PlayletPlaybackStore.uploadPendingRecords()
        } finally {
            synchronized(PlayletPlaybackStore.scheduleLock) {
                PlayletPlaybackStore.scheduled = false
            }
        }
    }

    /**
     * Uploads a snapshot of pending behavior records and, only when the response code is 0,
     * removes exactly those records from the store and writes what remains to the cache under
     * KEY_PLAYLET_RECOMMEND_BEHAVIORS.
     */
    private fun uploadPlayletClicks() {
        val recordsLock = PlayletCache.recordLock
        try {
            // Copying under the lock lets new records be added while the blocking network call
            // runs without holding the lock; removing by the snapshot afterwards keeps those new
            // records for the next upload.
            val recordsSnapshot = synchronized(recordsLock) {
                (PlayletCache.behaviorStore.target as ArrayList<*>).toList() as List<PlayletBehaviorRecord>
            }
            // An empty store returns at once, but the finally block still runs finishUpload, so
            // the flush flag is cleared.
            if (recordsSnapshot.isEmpty()) {
                return
            }

            // blockingFirst makes this thread wait for the first emission; any thrown error
            // returns early and leaves every record in place for a later attempt.
            val resp: PlayletBehaviorUploadResult = try {
                HttpManager.getInstance()
                    .postPlayletListVideoClick(PlayletBehaviorUploadRequest(recordsSnapshot))
                    .blockingFirst()
            } catch (t: Throwable) {
                t.message
                return
            }

            // A non-zero code counts as failure, so the records stay stored.
            if (resp.code != 0) {
                resp.code
                resp.msg
                return
            }

            // Example: 10 records are snapshotted and 3 more are added during the request; removal
            // leaves 3, and those 3 are what the cache receives.
            synchronized(recordsLock) {
                val store = PlayletCache.behaviorStore
                store.removeRecords(recordsSnapshot)
                StringResUtil.prepare()
                val cm = CacheManager.getInstance()
                cm.put("KEY_PLAYLET_RECOMMEND_BEHAVIORS", ArrayList((store.target as ArrayList<*>).toList()))
                recordsSnapshot.size
                store.getCount()
            }
        } finally {
            // Runs on every exit path, including the early returns above.
            finishUpload(recordsLock)
        }
    }

    /**
     * Ids 0 to 28 each pick one task; any other id starts the event-suggester worker.
     */
    override fun run() {
        when (mTaskId) {
            0 -> {
                EventBus.getDefault().post(ArrangeTypeChangedEvent())
            }

            1 -> {
                val k = MainActivity.DEFAULT_INDEX
                InterstitialAdManager.getInstance().finishShow(false, false)
            }

            2 -> {
                val k = MainActivity.DEFAULT_INDEX
                // Removes the TTS directory and everything under it.
                FileUtils.deleteRecursively(FileUtils.TTS_DIR)
            }

            3 -> {
                // The flush reason is looked up by name; enumValueOf throws
                // IllegalArgumentException if FlushReason has no constant with that name.
                AppEventQueue.flushAndWait(enumValueOf<FlushReason>("EAGER_FLUSHING_EVENT"))
            }

            // 4 is a Facebook SDK internal over its private state.
            4 -> {
                throw UnsupportedOperationException()
            }

            5 -> {
                // In EXPLICIT_ONLY mode this timer flush does nothing, so events leave only
                // through explicit flush calls.
                if (!CrashGuard.isCrashing(AppEventQueue::class.java)) {
                    try {
                        if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            AppEventQueue.flushAndWait(enumValueOf<FlushReason>("TIMER"))
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(AppEventQueue::class.java, t)
                    }
                }
            }

            6 -> {
                if (!CrashGuard.isCrashing(AppEventQueue::class.java)) {
                    try {
                        // The queue persists its events and starts a new collection.
                        AppEventQueue.persistToDisk()
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(AppEventQueue::class.java, t)
                    }
                }
            }

            7 -> {
                // Gathers the application id of every queued token/app pair; if reading the key
                // set fails, stateKeys stays null and orEmpty makes both loops do nothing.
                val appIDs = HashSet<String?>()
                var stateKeys: Set<AccessTokenAppIdPair>? = null
                if (!CrashGuard.isCrashing(AppEventQueue::class.java)) {
                    try {
                        stateKeys = AppEventQueue.getKeySet()
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(AppEventQueue::class.java, t)
                    }
                }
                for (stateKey in stateKeys.orEmpty()) {
                    appIDs.add(stateKey.applicationId)
                }
                // The HashSet collapses duplicate ids, so the settings are queried once per
                // distinct id.
                for (appID in appIDs) {
                    FetchedAppSettingsManager.queryAppSettings(appID!!, true)
                }
            }

            8 -> {
                if (!CrashGuard.isCrashing(NativeProtocol::class.java)) {
                    try {
                        // Refreshes the protocol versions of every Facebook app it knows of.
                        NativeProtocol.updateAllAvailableProtocolVersionsAsync()
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(NativeProtocol::class.java, t)
                    }
                }
            }

            // The upload callback of the transport alarm receiver does nothing.
            9 -> {
            }

            10 -> {
                // Shows a fixed toast message.
                ToastUtils.showToast("请求过于频繁，请稍后再试")
            }

            11 -> {
                // Connects only when a client exists and is not yet ready, so repeated posts of
                // this id leave a ready client alone; stateListener receives the connection
                // result.
                val client = ReferrerHelper.referrerClient
                if (client != null && !client.isReady()) {
                    client.startConnection(ReferrerHelper.stateListener)
                }
            }

            12 -> {
                // Reads the referrer details only while the client is ready. The event branch runs
                // only while the stored referrer log time is 0 and the referrer is non-null.
                try {
                    val clientObject = ReferrerHelper.referrerClient
                    if (clientObject != null && clientObject.isReady()) {
                        val details = clientObject.installReferrer
                        val referrer: String? = details.installReferrer
                        val referrer_vn: String? = details.installVersion
                        details.installBeginTimestampSeconds //安装时间
                        val time1 = details.installBeginTimestampServerSeconds //安装时间
                        details.referrerClickTimestampSeconds
                        val time2 = details.referrerClickTimestampServerSeconds
                        details.googlePlayInstantParam
                        if (SettingsPrefs.getReferrerLogTime() == 0L && referrer != null) {
                            // URLDecoder turns %xx escapes and '+' into characters, so utm_source
                            // and campaign id are extracted from decoded text; a malformed escape
                            // throws IllegalArgumentException, which the generic catch below
                            // swallows.
                            val decodedReferrer = URLDecoder.decode(referrer, "UTF-8")

                            // 1. 解析真实 utm_source
                            val realSource = ReferrerHelper.extractUtmSource(decodedReferrer)
                            // Either the extracted source or the no_source marker is written under
                            // InstallReferrer, so the key is always set once this branch runs.
                            if (!realSource.isNullOrEmpty()) {
                                PrefsHelper.getInstance(TingShuApp.instance)
                                    .putString("InstallReferrer", realSource)
                            } else {
                                // 解析不到 utm_source，标记为 no_source
                                PrefsHelper.getInstance(TingShuApp.instance)
                                    .putString("InstallReferrer", "no_source")
                            }

                            // The log time is set before the event is tracked, so if trackEvent
                            // throws, later runs still skip this branch because the time is no
                            // longer 0.
                            SettingsPrefs.setReferrerLogTime(System.currentTimeMillis())
                            // A missing campaign id is stored and reported as an empty string.
                            var campaignId = ReferrerHelper.extractCampaignId(decodedReferrer)
                            if (campaignId == null) {
                                campaignId = ""
                            }
                            PrefsHelper.getInstance(TingShuApp.instance).putString("gadCampaignId222", campaignId)

                            StringResUtil.prepare()
                            // The event carries the decoded referrer, the install version (empty
                            // when null), the server-side install-begin and click times in
                            // seconds, and the campaign id.
                            AppUtils.trackEvent(
                                "app_install",
                                mapOf(
                                    Pair("install_referrer", decodedReferrer),
                                    Pair("install_vn", referrer_vn ?: ""),
                                    Pair("install_time", time1),
                                    Pair("click_time", time2),
                                    Pair("gad_campaignid", campaignId)
                                )
                            )
                        }
                    }
                } catch (retry: DeadObjectException) {
                    // A DeadObjectException means the referrer service connection died; the task
                    // queue is reposted after 5000 ms until retryCount reaches 5, which from 0
                    // allows five retries, and no retry is posted when the handler is null.
                    if (ReferrerHelper.retryCount < 5) {
                        ReferrerHelper.retryCount = ReferrerHelper.retryCount + 1
                        if (ReferrerHelper.handler != null) {
                            ReferrerHelper.handler!!.postDelayed(ReferrerHelper.taskQueue, 5000)
                        }
                    }
                } catch (e: Exception) {
                    e.message
                } finally {
                    // release runs on every path, including right after a retry has been
                    // scheduled.
                    ReferrerHelper.release()
                }
            }

            13 -> {
                // Repeats the sync while pulls keep being requested. After each pass, a pending
                // request is consumed and triggers another pass. Otherwise remotePullRunning is
                // cleared, and because this happens under the same lock as the check, stopping and
                // clearing the flag are one step. Sync errors are swallowed, so the flag is always
                // resolved.
                var shouldProcessAgain: Boolean
                do {
                    try {
                        PlayletFavoriteStore.syncPendingChanges()
                    } catch (ex: Throwable) {
                        ex.message
                    }
                    shouldProcessAgain = synchronized(PlayletFavoriteStore.pullStateLock) {
                        if (PlayletFavoriteStore.remotePullRequested) {
                            PlayletFavoriteStore.remotePullRequested = false
                            true
                        } else {
                            PlayletFavoriteStore.remotePullRunning = false
                            false
                        }
                    }
                } while (shouldProcessAgain)
            }

            14 -> {
                resetPrimaryVideoFlag()
            }

            15 -> {
                resetSecondaryVideoFlag()
            }

            16 -> {
                resetVideoPlayerFlag()
            }

            17 -> {
                PlayletPlaybackStore.loadFromDatabase()
            }

            18 -> {
                uploadPlayletClicks()
            }

            19 -> {
                if (!CrashGuard.isCrashing(IapAutoLogger::class.java)) {
                    try {
                        val settings = AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                        // Auto logging is enabled only when no settings are found or tracking is
                        // not limited.
                        if (settings == null || !settings.isTrackingLimited) {
                            // The rule update has its own guard keyed on the logger instance, so a
                            // failure there goes to CrashGuard and enabled is still set true
                            // afterwards.
                            val iapLogger = IapAutoLogger.instance
                            if (!CrashGuard.isCrashing(iapLogger)) {
                                try {
                                    val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                                    if (appSettings != null) {
                                        val iapSettings = appSettings.rawAamRules
                                        if (iapSettings != null) {
                                            // Cached rules are cleared before the new ones are
                                            // applied; malformed JSON leaves them empty.
                                            MetadataRule.updateRules(iapSettings)
                                        }
                                    }
                                } catch (throwable: Throwable) {
                                    CrashGuard.handleThrowable(iapLogger, throwable)
                                }
                            }
                            IapAutoLogger.enabled = true
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(IapAutoLogger::class.java, t)
                    }
                }
            }

            20 -> {
                val context = FacebookSdk.getApplicationContext()
                // Current purchases are used first. Only when that list is empty is the purchase
                // history queried by reflection, and only if the IInAppBillingService class and
                // its getPurchaseHistory method are both found.
                val purchases = BillingReflection.getPurchases(context, PurchaseTracker.billingService)
                var oldPurchases: ArrayList<String>? = purchases
                if (purchases.isEmpty()) {
                    val service = PurchaseTracker.billingService
                    var history: ArrayList<String>? = null
                    if (!CrashGuard.isCrashing(BillingReflection::class.java)) {
                        try {
                            val emptyHistory = ArrayList<String>()
                            history = if (service != null) {
                                val reflection = BillingReflection.instance
                                val serviceClass = reflection.findClass(
                                    context, "com.android.vending.billing.IInAppBillingService"
                                )
                                if (serviceClass != null &&
                                    reflection.findMethod(serviceClass, "getPurchaseHistory") != null
                                ) {
                                    reflection.filterPurchases(reflection.queryInAppHistory(context, service))
                                } else {
                                    // With no such class or method, or with no service, an empty
                                    // list is logged; if reflection throws, history stays null and
                                    // null is passed on.
                                    emptyHistory
                                }
                            } else {
                                emptyHistory
                            }
                        } catch (t: Throwable) {
                            CrashGuard.handleThrowable(BillingReflection::class.java, t)
                        }
                    }
                    oldPurchases = history
                }
                // The false flag marks these as non-subscription purchases, unlike the
                // subscription history logged with true in id 21.
                PurchaseTracker.logPurchases(context, oldPurchases, false)
            }

            21 -> {
                val context = FacebookSdk.getApplicationContext()
                // Logs current purchases first, then the "subs" history with the subscription flag
                // true; a reflection failure leaves subsHistory null.
                PurchaseTracker.logPurchases(
                    context, BillingReflection.getPurchases(context, PurchaseTracker.billingService), false
                )
                val service = PurchaseTracker.billingService
                var subsHistory: ArrayList<String>? = null
                if (!CrashGuard.isCrashing(BillingReflection::class.java)) {
                    try {
                        val reflection = BillingReflection.instance
                        subsHistory = reflection.filterPurchases(reflection.queryHistory(context, "subs", service))
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(BillingReflection::class.java, t)
                    }
                }
                PurchaseTracker.logPurchases(context, subsHistory, true)
            }

            22 -> {
                // Ids 22 and 23 run the same call.
                InAppPurchaseActivityLifecycleTracker.startIapLogging()
            }

            23 -> {
                InAppPurchaseActivityLifecycleTracker.startIapLogging()
            }

            24 -> {
                // Restores the last session from default shared preferences only when no session
                // is current.
                if (SessionTracker.currentSession == null) {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    val startTime =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                    val endTime =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                    val sessionIDStr = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    var sessionInfo: SessionState? = null
                    // A session is rebuilt only when both times are non-zero and an id is stored;
                    // otherwise currentSession is set to null.
                    if (startTime != 0L && endTime != 0L && sessionIDStr != null) {
                        sessionInfo = SessionState(startTime, endTime)
                        // A missing interruption count defaults to 0.
                        sessionInfo.interruptionCount =
                            preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                        var sourceApplicationInfo: SourceAppInfo? = null
                        // Source-app info is attached only when the calling-package key exists;
                        // the opened-by-applink flag defaults to false.
                        if (sharedPreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingApplicationPackage =
                                sharedPreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                            val openByAppLink =
                                sharedPreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                            sourceApplicationInfo = SourceAppInfo(callingApplicationPackage, openByAppLink)
                        }
                        sessionInfo.sourceInfo = sourceApplicationInfo
                        sessionInfo.restoredAt = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException on a malformed id, and
                        // nothing here catches it, so currentSession keeps its previous value.
                        sessionInfo.sessionId = UUID.fromString(sessionIDStr)
                    }
                    SessionTracker.currentSession = sessionInfo
                }
            }

            25 -> {
                // The model manager loads cached or fetched models and enables their features.
                ModelManager.enable()
            }

            26 -> {
                if (!CrashGuard.isCrashing(ModelManager::class.java)) {
                    try {
                        // enable runs under ModelManager's CrashGuard key, so its failures are
                        // recorded against ModelManager.
                        EventSuggester.enable()
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(ModelManager::class.java, t)
                    }
                }
            }

            27 -> {
                if (!CrashGuard.isCrashing(ModelManager::class.java)) {
                    try {
                        if (!CrashGuard.isCrashing(IntegrityDetector::class.java)) {
                            try {
                                // disabled is set true first. initialized then takes the
                                // gatekeeper value, with false passed as the default.
                                IntegrityDetector.disabled = true
                                IntegrityDetector.initialized =
                                    FetchedAppGateKeepersManager.getGateKeeperForKey("FBSDKFeatureIntegritySample", FacebookSdk.getApplicationId(), false)
                            } catch (t: Throwable) {
                                CrashGuard.handleThrowable(IntegrityDetector::class.java, t)
                            }
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(ModelManager::class.java, t)
                    }
                }
            }

            28 -> {
                AnalyticsClient.a()
            }

            else -> {
                if (!CrashGuard.isCrashing(EventSuggester::class.java)) {
                    try {
                        // The worker thread is started only on a run that sees initialized false;
                        // later runs leave it alone.
                        val initialized = EventSuggester.initialized
                        if (!initialized.get()) {
                            initialized.set(true)
                            EventSuggester.worker.start()
                        }
                    } catch (t: Throwable) {
                        CrashGuard.handleThrowable(EventSuggester::class.java, t)
                    }
                }
            }
        } // end of when
    } // end of run
}
