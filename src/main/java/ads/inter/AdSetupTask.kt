/*
 * Runs one of four deferred jobs chosen by taskType, reading its inputs from the shared host,
 * config and container fields and casting each field to the type that job needs. Type 0 builds an
 * Open Measurement session for a VAST creative and reports it loaded. Type 1 schedules a Runnable
 * on an RxJava Scheduler and records its Disposable. Type 2 and every other value forward end or
 * restart callbacks to a DownloadTask's listener. A field of the wrong type fails with a
 * ClassCastException when run() casts it.
 */
package ads.inter

import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.iab.omid.library.tradplus.adsession.CreativeType
import com.iab.omid.library.tradplus.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.tradplus.adsession.media.Position
import com.iab.omid.library.tradplus.adsession.media.MediaEvents
import com.iab.omid.library.tradplus.adsession.media.VastProperties
import com.iab.omid.library.tradplus.adsession.AdEvents
import com.facebook.internal.Validate
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.tp.ads.adx.utils.AdSessionUtil
import com.tp.adx.sdk.common.GlobalInner
import com.tp.adx.sdk.ui.p
import com.tp.vast.VastVideoConfig
import com.liulishuo.okdownload.DownloadTask
import io.reactivex.internal.disposables.SequentialDisposable
import io.reactivex.Scheduler
import java.io.Serializable

class AdSetupTask : Runnable {
    val taskType: Int
    val config: Any?
    val host: Any?
    val container: Any?

    constructor(
        host: Any?,
        config: Serializable?,
        container: Any?,
        taskType: Int
    ) {
        this.taskType = taskType
        this.host = host
        this.config = config
        this.container = container
    }

    /**
     * This constructor swaps the arguments, so config holds the DownloadTask and host holds the
     * Serializable; the taskType 2 and default branches depend on that layout.
     */
    constructor(
        host: DownloadTask,
        container: Any?,
        config: Serializable?,
        taskType: Int
    ) {
        this.taskType = taskType
        this.host = config
        this.config = host
        this.container = container
    }

    /**
     * Each branch casts only the fields it uses, so callers must build the task with the
     * constructor whose layout matches the taskType they pass.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val container = container as ViewGroup?
                val video = config as VastVideoConfig?
                val etaInMinutes = host as p
                try {
                    if (video != null) {
                        // A non-empty disk media file URL selects the video path, which later adds
                        // media events and skippable VAST properties; otherwise the creative is
                        // measured as native display.
                        val hasMedia = !TextUtils.isEmpty(video.diskMediaFileUrl)
                        // 如果存在媒体文件，则为 CreativeType.VIDEO，否则为 CreativeType.NATIVE_DISPLAY
                        val creativeType = if (hasMedia) CreativeType.VIDEO else CreativeType.NATIVE_DISPLAY
                        etaInMinutes.l = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().context, video.viewabilityVendors, null, creativeType)
                        if (etaInMinutes.l != null) {
                            etaInMinutes.m = AdEvents.createAdEvents(etaInMinutes.l)
                            if (hasMedia) {
                                // Media events exist only for video creatives; they are wired to
                                // f when it is set.
                                etaInMinutes.n = MediaEvents.createMediaEvents(etaInMinutes.l)
                                etaInMinutes.f?.setMediaEvent(etaInMinutes.l, etaInMinutes.n)
                            }
                            // Under the OMID rules, the ad view, the friendly obstructions and the
                            // event objects must all be in place before start() is called, which
                            // is why these steps come first.
                            etaInMinutes.l.registerAdView(container)
                            if (etaInMinutes.l != null) {
                                val friendViews = etaInMinutes.a
                                if (friendViews != null) {
                                    for (view in friendViews) {
                                        // Views in a become friendly obstructions, except null
                                        // entries and f itself.
                                        if (view != null && view !== etaInMinutes.f) {
                                            etaInMinutes.l.addFriendlyObstruction(view, FriendlyObstructionPurpose.OTHER)
                                        }
                                    }
                                }
                            }
                            etaInMinutes.l.start()
                            // The loaded event is sent only after start(); for video it passes u
                            // as the skip offset, with autoplay set to true and a standalone
                            // position.
                            if (etaInMinutes.m != null) {
                                if (hasMedia) {
                                    val position = Position.STANDALONE
                                    Validate.notNull(position, "Position is null")
                                    etaInMinutes.m.loaded(
                                        VastProperties.createVastPropertiesForSkippableMedia(
                                            etaInMinutes.u.toFloat(), true,
                                            position
                                        )
                                    )
                                } else {
                                    etaInMinutes.m.loaded()
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Failures after the casts are logged and not rethrown, so an error partway
                    // through leaves the fields already assigned on the target in place.
                    Log.d("InnerInterSplash", "setupAdSession failed", e)
                }
            }
            1 -> {
                val container = container as Runnable?
                val cordIds = config as SequentialDisposable
                // container must be non-null here; the Disposable from scheduleDirect is handed to
                // replace, so disposing cordIds later cancels this scheduled run.
                cordIds.replace((host as Scheduler).scheduleDirect(container!!))
            }
            2 -> {
                // host may be a null Exception and is passed through as the error argument, while
                // container must be a non-null EndCause.
                val container = container as EndCause
                (config as DownloadTask).listener
                    .taskEnd(config as DownloadTask, container, (host as Exception?))
            }
            else -> {
                // Reached for every taskType other than 0, 1 and 2; host must be a non-null
                // ResumeFailedCause.
                val container = container as BreakpointInfo
                (config as DownloadTask).listener
                    .downloadFromBeginning(config as DownloadTask, container, (host as ResumeFailedCause))
            }
        }
    }
}
