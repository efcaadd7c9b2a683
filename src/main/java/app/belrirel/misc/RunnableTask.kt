/*
 * Runs one of many unrelated actions picked by an integer kind, with first and second cast as that
 * branch needs. App-level branches store ranking data, save a book to the shelf, clear chapter
 * caches, show a toast, open a video detail screen and refresh a home cover. Other branches pass
 * events to media player, Room, WorkManager, Guava cache and job scheduler callbacks, or log and
 * store Facebook app events behind a CrashGuard check. The secondary constructor always builds
 * kind 19 and swaps the order of its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrirel.misc

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Bundle
import android.util.Pair
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.cache2.CacheManager
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.hear.HearBean
import com.zalratec.belrirel.beans.searching.SearchDisplayItem
import com.zalratec.belrirel.ui.activity.HomeCoverUpdater
import com.zalratec.belrirel.ui.activity.MainActivity
import com.zalratec.belrirel.ui.activity.SearchingActivity
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity
import com.zalratec.belrirel.utils.ThreadUtils
import app.reader.BookDao
import app.reader.ChapterCache
import crashguard.CrashGuard
import events.ArrangeTypeChangedEvent

/**
 * Arguments are untyped. A mismatch between kind and argument types fails with ClassCastException
 * only when run is called.
 */
class RunnableTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    /**
     * The string is the first parameter here but is stored as second. The function is stored as
     * first.
     */
    constructor(second: String, first: Function1<*, *>) : this(19, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Stores the RankingPresenter's videoRanking in the cache under the key held in
                // second.
                val subscriber = first as CacheSubscriber
                CacheManager.getInstance().put(second as String, (subscriber.target as RankingPresenter).videoRanking)
            }

            1 -> {
                // Saves the book, posts the change event and marks the activity's shelf as
                // changed. onFinish runs last, so its callback sees all three done.
                val presenter = first as BookPlayerPresenter
                val segment = second as app.ui.listeners.CallbackDispatcher
                BookDao.saveToShelf(presenter.book, true)
                org.greenrobot.eventbus.EventBus.getDefault().post(ArrangeTypeChangedEvent())
                (presenter.view as TingShuActivity).shelfChanged = true
                segment.onFinish()
            }

            // 2, 3 and 16 are library-internal lambdas over private state of their class.
            2 -> throw UnsupportedOperationException()

            3 -> throw UnsupportedOperationException()

            // Delivers the loaded Typeface to the font callback.
            4 -> (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)

            5 -> SimpleBasePlayer.d(first as SimpleBasePlayer, second as ListenableFuture<*>)

            // The audio service lookup finishes before open(), so a thread waiting on the
            // ConditionVariable resumes only afterwards.
            6 -> {
                (first as Context).getSystemService(Context.AUDIO_SERVICE)
                (second as ConditionVariable).open()
            }

            7 -> MediaMetricsListener.d(first as MediaMetricsListener, second as TrackChangeEvent)

            8 -> MediaMetricsListener.c(first as MediaMetricsListener, second as NetworkEvent)

            9 -> MediaMetricsListener.a(first as MediaMetricsListener, second as PlaybackErrorEvent)

            10 -> MediaMetricsListener.b(first as MediaMetricsListener, second as PlaybackMetrics)

            11 -> MediaMetricsListener.e(first as MediaMetricsListener, second as PlaybackStateEvent)

            12 -> SphericalGLSurfaceView.b(first as SphericalGLSurfaceView, second as SurfaceTexture)

            13 -> PlayerView.a(first as PlayerView, second as Bitmap)

            // Spreads the array of table names into the invalidation tracker's notify call.
            14 -> (first as MultiInstanceInvalidationClient).invalidationTracker
                .notifyObserversByTableNames(*(second as Array<String>))

            // The finally block schedules the next transaction task even if this one throws. The
            // exception still propagates after scheduling.
            15 -> try {
                (first as Runnable).run()
            } finally {
                (second as TransactionExecutor).scheduleNext()
            }

            16 -> throw UnsupportedOperationException()

            17 -> {
                // Reads the tracker state once and gives that same value to every listener, in
                // list order.
                val state = (second as ConstraintTracker<Any?>).state
                (first as List<ConstraintListener<Any?>>).forEach { it.onConstraintChanged(state) }
            }

            18 -> {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(first as Context, second as String, 0).show()
            }

            19 -> com.vungle.ads.internal.util.p.a(second as String, first as Function1<*, *>)

            20 -> {
                // Looks up the book on the calling thread and posts the cover update to the main
                // handler.
                val activity = first as MainActivity
                val book = BookDao.findById(second as String)
                ThreadUtils.mainHandler.post(HomeCoverUpdater(activity, book))
            }

            21 -> {
                // Deletes cache and chapters for every book except the one now playing. With ids
                // A, B, C and A playing, only B and C are cleared. A null current clears all
                // three.
                val books = first as ArrayList<HearBook>
                val current = second as HearBean?
                var index = 0
                while (index < books.size) {
                    val book = books[index]
                    // keep the cache of the book that is currently playing
                    if (current == null || current.book._id != book._id) {
                        ChapterCache.deleteCache(book._id)
                        ChapterCache.deleteChapters(book._id)
                    }
                    index++
                }
            }

            22 -> {
                val activity = first as SearchingActivity
                val item = second as SearchDisplayItem
                // targetId fills both id parameters of the intent, and the remaining arguments are
                // fixed values.
                val targetId = item.targetId
                activity.startActivity(
                    VideoDetailActivity.newIntent(
                        activity,
                        targetId,
                        targetId,
                        0,
                        -1L,
                        false,
                        0,
                        0L,
                        0L,
                        false,
                        false,
                    ),
                )
            }

            23 -> {
                // Per-request callbacks run first, each with its own response, in list order. The
                // batch callbacks then run with the whole batch. Both loops read the size once, so
                // entries added during a callback are not run.
                val callbacks = first as ArrayList<*>
                val requests = second as GraphRequestBatch
                val count = callbacks.size
                var index = 0
                while (index < count) {
                    val pair = callbacks[index] as Pair<*, *>
                    index++
                    (pair.first as GraphRequest.Callback).onCompleted(pair.second as GraphResponse)
                }
                val pending = requests.callbacks
                val pendingCount = pending.size
                var pendingIndex = 0
                while (pendingIndex < pendingCount) {
                    val callback = pending[pendingIndex]
                    pendingIndex++
                    callback.onBatchCompleted(requests)
                }
            }

            24 -> {
                // The add is skipped entirely while CrashGuard marks AppEventQueue as crashing.
                // Any Throwable goes to CrashGuard instead of reaching the caller.
                val accessTokenAppId = first as AccessTokenAppIdPair
                val event = second as AppEvent
                if (!CrashGuard.isCrashing(AppEventQueue::class.java)) {
                    try {
                        // The queue's own add keeps the collection and flush timer private; it adds
                        // the event and flushes past 100 events or schedules a flush 15 s out.
                        AppEventQueue.add(accessTokenAppId, event)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(AppEventQueue::class.java, e)
                    }
                }
            }

            25 -> {
                // Stores the session's events for this token and app pair, behind the same
                // CrashGuard check and catch as kind 24.
                val accessTokenAppId = first as AccessTokenAppIdPair
                val events = second as SessionEventsState
                if (!CrashGuard.isCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventStore.persistEvents(accessTokenAppId, events)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(AppEventQueue::class.java, e)
                    }
                }
            }

            26 -> {
                // Records which SDK kits are present. Bit i is set when classNames[i] loads, and
                // the bundle gets 1 under the matching key. If only Core and Login are found, the
                // bitmask is 0b11, which is 3.
                val context = first as Context
                val logger = second as InternalAppEventsLogger
                val bundle = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val keys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                var bitmask = 0
                // The bound 11 matches the length of both arrays, which are paired by index.
                for (i in 0 until 11) {
                    try {
                        Class.forName(classNames[i])
                        bundle.putInt(keys[i], 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                        // kit not bundled with the app
                    }
                }
                val preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event is logged only when the bitmask differs from the stored value, and the
                // new value is saved first. With no kits found, the default of 0 matches and
                // nothing is logged.
                if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                    preferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.logEventImplicitly("fb_sdk_initialize", bundle)
                }
            }

            27 -> {
                val responseCode = first as Int
                val processedEvents = second as List<Map<String, Any>>
                // Passes the response code and the processed events to handleError along with a
                // fixed argument of 5.
                AppEventsConversionsAPITransformerWebRequests.handleError(responseCode, processedEvents, 5)
            }

            // Passing false to jobFinished tells the JobScheduler not to reschedule this job.
            28 -> (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)

            else -> (first as RemovalListener<Any, Any>).onRemoval(second as RemovalNotification<Any, Any>)
        }
    }
}
