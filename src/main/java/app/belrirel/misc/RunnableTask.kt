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
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker
import cache.CacheManager
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.cloudbridge.l_2
import com.facebook.appevents.h_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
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
import com.vungle.ads.internal.j1_2
import app.reader.BookDao
import app.reader.ChapterCache
import event.ArrangeTypeChangedEvent
import helper.ToastHelper
import java.util.concurrent.TimeUnit
import app.ads.xg

/**
 * Deferred call chosen by kind, with first and second cast to the types that kind expects; a wrong
 * pairing fails with ClassCastException.
 */
class RunnableTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    /**
     * Argument order is swapped relative to the primary constructor, and kind 19 is fixed.
     */
    constructor(second: String, first: j1_2) : this(19, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val engine = first as SpeechEngine
                CacheManager.getInstance().put(second as String, (engine.catalog as AarVoiceCatalog).data)
            }

            1 -> {
                val presenter = first as EndOfStreamTask
                val segment = second as SynthesisSegment
                // The book is saved before the shelf change event is posted, so listeners reading
                // the shelf see the saved state.
                BookDao.saveBook(presenter.book, true)
                n9.d_2.b().e(ArrangeTypeChangedEvent())
                (presenter.view as TingShuActivity).shelfChanged = true
                segment.finish()
            }

            2 -> TrustedWebActivityServiceConnectionPool.a(
                first as TrustedWebActivityServiceConnectionPool,
                second as Uri,
            )

            3 -> ViewTransition.a(first as ViewTransition, second as Array<View>)

            4 -> ResourcesCompat.FontCallback.a(first as ResourcesCompat.FontCallback, second as Typeface)

            5 -> SimpleBasePlayer.d(first as SimpleBasePlayer, second as ListenableFuture<*>)

            6 -> AudioManagerCompat.a(first as Context, second as ConditionVariable)

            7 -> MediaMetricsListener.d(first as MediaMetricsListener, second as TrackChangeEvent)

            8 -> MediaMetricsListener.c(first as MediaMetricsListener, second as NetworkEvent)

            9 -> MediaMetricsListener.a(first as MediaMetricsListener, second as PlaybackErrorEvent)

            10 -> MediaMetricsListener.b(first as MediaMetricsListener, second as PlaybackMetrics)

            11 -> MediaMetricsListener.e(first as MediaMetricsListener, second as PlaybackStateEvent)

            12 -> SphericalGLSurfaceView.b(first as SphericalGLSurfaceView, second as SurfaceTexture)

            13 -> PlayerView.a(first as PlayerView, second as Bitmap)

            14 -> `MultiInstanceInvalidationClient$callback$1`.H(
                first as MultiInstanceInvalidationClient,
                second as Array<String>,
            )

            15 -> TransactionExecutor.a(first as Runnable, second as TransactionExecutor)

            16 -> TimeLimiter.a(first as TimeLimiter, second as StartStopToken)

            17 -> ConstraintTracker.a(first as List<Any?>, second as ConstraintTracker<Any?>)

            18 -> {
                val helper = first as ToastHelper
                Toast.makeText(helper.context, second as String, 0).show()
            }

            19 -> com.vungle.ads.internal.util.p.a(second as String, first as j8.l_2<*, *>)

            20 -> {
                val activity = first as MainActivity
                val book = BookDao.findBook(second as String)
                // The lookup runs on the calling thread and only the cover update is posted to the
                // main thread.
                ThreadUtils.mainHandler.post(HomeCoverUpdater(activity, book))
            }

            // A null current bean clears the cache of every book in the list.
            21 -> {
                val books = first as ArrayList<HearBook>
                val current = second as HearBean?
                var index = 0
                while (index < books.size) {
                    val book = books[index]
                    // keep the cache of the book that is currently playing
                    if (current == null || current.book._id != book._id) {
                        ChapterCache.clearBookCache(book._id)
                        ChapterCache.deleteChapters(book._id)
                    }
                    index++
                }
            }

            22 -> {
                val activity = first as SearchingActivity
                val item = second as SearchDisplayItem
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
                val callbacks = first as ArrayList<*>
                val requests = second as com.facebook.a0_2
                val count = callbacks.size
                var index = 0
                // The index is advanced before the callback runs, so an exception leaves it past
                // the failing entry.
                while (index < count) {
                    val pair = callbacks[index] as Pair<*, *>
                    index++
                    (pair.first as com.facebook.u_2).a(pair.second as com.facebook.b0_2)
                }
                // Pending callbacks run only after every callback pair has been invoked.
                val pending = requests.d
                val pendingCount = pending.size
                var pendingIndex = 0
                while (pendingIndex < pendingCount) {
                    val callback = pending[pendingIndex]
                    pendingIndex++
                    (callback as com.facebook.f_2).a.run()
                }
            }

            24 -> {
                val accessTokenAppId = first as AccessTokenAppIdPair
                val event = second as AppEvent
                // Work is skipped while the class is flagged, and any throwable is reported
                // through the same helper instead of propagating.
                if (!x1.a_2.b(h_2::class.java)) {
                    try {
                        val collection = h_2.a_4
                        synchronized(collection) {
                            collection.i(accessTokenAppId)?.a(event)
                        }
                        // More than 100 queued events flush at once unless flushing is explicit
                        // only; otherwise a single flush is scheduled 15 seconds out if none is
                        // pending.
                        if (xg.n() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            h_2.a_4.h() > 100
                        ) {
                            h_2.d(FlushReason.EVENT_THRESHOLD)
                        } else if (h_2.c == null) {
                            h_2.c = h_2.b.schedule(h_2.d, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        x1.a_2.a(h_2::class.java, e)
                    }
                }
            }

            25 -> {
                val accessTokenAppId = first as AccessTokenAppIdPair
                val events = second as com.facebook.appevents.w_2
                if (!x1.a_2.b(h_2::class.java)) {
                    try {
                        com.facebook.appevents.i.r(accessTokenAppId, events)
                    } catch (e: Throwable) {
                        x1.a_2.a(h_2::class.java, e)
                    }
                }
            }

            26 -> {
                val context = first as Context
                val logger = second as com.facebook.appevents.m_2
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
                // Bit i is set when classNames[i] loads, so the two arrays must stay index
                // aligned; for example core and login present give 0b11 = 3.
                var bitmask = 0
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
                // The initialize event is logged only when the set of present kits differs from
                // the stored mask, not on every start.
                if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                    preferences.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.h(bundle, "fb_sdk_initialize")
                }
            }

            27 -> {
                val responseCode = first as Int
                val processedEvents = second as List<Nothing>
                // Events are put back at the head of the queue for a retryable code; after five
                // retries the queue is cleared and the counter reset, so at most five requeues
                // happen in a row.
                if (responseCode !in l_2.a && responseCode in l_2.b) {
                    if (l_2.e >= 5) {
                        l_2.b().clear()
                        l_2.e = 0
                    } else {
                        l_2.b().addAll(0, processedEvents)
                        l_2.e++
                    }
                }
            }

            28 -> JobInfoSchedulerService.a(first as JobInfoSchedulerService, second as JobParameters)

            else -> RemovalListeners.a(
                first as RemovalListener<Any, Any>,
                second as RemovalNotification<Any, Any>,
            )
        }
    }
}
