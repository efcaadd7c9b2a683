/*
 * Hosts one list item's video playback UI on top of a RecyclerView holder. bind records the item
 * id; window attach and detach events ask PlaybackController to attach or detach that item; the
 * controller hands a player back through attachSurface. A player is accepted only when its session
 * item id equals the bound item id. While a player is attached, the holder receives its analytics
 * events, toggles the cover, calls overridable hooks, and feeds position into the time bar through
 * frameHandler. detachSurface undoes all of this. The shared state is itemId, attachedSessionId
 * and boundPlayer; binding.kind 6 selects ItemVideoDetailBinding views and any other value selects
 * ItemRecommendDramaBinding views.
 */
package com.zalratec.video.playerkit.ui.host

import android.content.Context
import android.os.Build
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.player.ActionClickListener
import com.zalratec.belrirel.databinding.ItemRecommendDramaBinding
import com.zalratec.belrirel.databinding.ItemVideoDetailBinding
import player.ui.config.ErrorResourcesProvider
import app.ads.ItemHolderBinding
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.LazyThreadSafetyMode
import app.playback.PlaybackController
import player.playback.PlaybackErrorInfo
import playerkit.Media3RenderSession
import surface.SurfaceListener
import app.holder.ContextWrapper2

/**
 * 播放 Holder 基类：UI 层只管“显示与交互”，Session 的挂载与释放交由 PlaybackController。
 */
abstract class BasePlayerHolder(
    val context: Context,
    val binding: ItemHolderBinding,
    val playbackController: PlaybackController,
    val firstFrameListener: ((String, Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root), View.OnAttachStateChangeListener, SurfaceListener {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the cast runs on first use, and that
     * first use must come from one thread.
     */
    private val playerView by lazy(LazyThreadSafetyMode.NONE) { binding.playerRoot as PlayerView }

    // ===== 基础状态 =====
    var isPlaying: Boolean = false

    // ===== Session 生命周期 =====
    private var boundPlayer: ExoPlayer? = null
    /**
     * An empty string means no session is attached. attachSurface sets it, detachSurface clears
     * it, and isSessionAttached compares it with itemId.
     */
    private var attachedSessionId: String = ""

    // ===== 进度条绑定 =====
    private val timeBar by lazy(LazyThreadSafetyMode.NONE) {
        // The cast must match binding.target, otherwise the first access throws
        // ClassCastException.
        when (binding.kind) {
            6 -> (binding.target as ItemVideoDetailBinding).timeBar
            else -> (binding.target as ItemRecommendDramaBinding).timeBar
        }
    }

    // 主线程定时任务
    private val frameHandler = ContextWrapper2(this) {
        // Reports position, buffer and duration only while a player is bound, so a tick after a
        // detach does nothing.
        boundPlayer?.let {
            // getPlayerDuration reports 0 while the player's duration is unknown (negative), so
            // the bar never receives a negative duration.
            timeBar.setDuration(getPlayerDuration())
            timeBar.setPosition(it.currentPosition)
            timeBar.setBufferedPosition(it.bufferedPosition)
            onProgressUpdate(it.currentPosition, getPlayerDuration())
        }
    }

    // ===== UI 事件 =====
    private var lastErrorSignature: String? = null

    // ===== 播放器事件 =====
    private val analyticsListener = object : AnalyticsListener {
        // The holder method ignores the event unless the session still belongs to the bound item.
        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
            this@BasePlayerHolder.onPlaybackStateChanged(state)
        }

        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            // This mirrors the player's playing flag, and detachSurface resets it to false.
            this@BasePlayerHolder.isPlaying = isPlaying
        }

        override fun onPlayWhenReadyChanged(
            eventTime: AnalyticsListener.EventTime,
            playWhenReady: Boolean,
            reason: Int
        ) {
            this@BasePlayerHolder.onPlayWhenReadyChanged(playWhenReady)
        }

        override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
            onFirstFrameRendered(renderTimeMs)
        }
    }

    init {
        val playButton: View = when (binding.kind) {
            6 -> (binding.target as ItemVideoDetailBinding).playIcon
            else -> (binding.target as ItemRecommendDramaBinding).playButton
        }
        // The play control and the retry control both hand this holder to ActionClickListener,
        // with 0 here and 1 for retry.
        playButton.setOnClickListener(ActionClickListener(this, 0))
        timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // Polling pauses during a drag so that timed updates don't move the bar away from
                // the finger position.
                frameHandler.handler.removeCallbacks(frameHandler.task)
                onScrubStarted(position)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                updateTimeText(position, getPlayerDuration())
            }

            // The seek goes to the controller only when an item is bound, and progress polling is
            // restarted afterwards in every case.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                onScrubStopped(position, canceled)
                if (itemId.isNotBlank()) {
                    playbackController.seekTo(position, itemId)
                }
                frameHandler.handler.post(frameHandler.task)
            }
        })
        val retryButton = when (binding.kind) {
            6 -> {
                (binding.target as ItemVideoDetailBinding).retry
            }

            else -> {
                (binding.target as ItemRecommendDramaBinding).retryButton
            }
        }
        retryButton.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * The hex identity hash tells player instances apart in diagnostics; with no player the result
     * is "null".
     */
    private fun playerIdentity(player: ExoPlayer?): String =
        player?.let { Integer.toHexString(System.identityHashCode(it)) } ?: "null"

    private fun getSurfaceViewName(): String {
        val surfaceView = runCatching {
            // getVideoSurfaceView is looked up by reflection, and any failure inside runCatching
            // yields "null" instead of an exception.
            val method = PlayerView::class.java.getMethod("getVideoSurfaceView")
            method.invoke(playerView) as? View
        }.getOrNull()
        return surfaceView?.javaClass?.simpleName ?: "null"
    }

    open fun onSessionStarted(itemId: String) {
    }

    open fun isPrefetchEnabled(itemId: String): Boolean = true

    open fun onItemReleased(itemId: String) {
    }

    open fun onItemChanged(itemId: String) {
    }

    open fun onProgressUpdate(currentMs: Long, durationMs: Long) {
    }

    open fun onScrubStarted(positionMs: Long) {
        binding.timeBarTip.visibility = View.VISIBLE
        updateTimeText(positionMs, getPlayerDuration())
    }

    open fun onScrubStopped(positionMs: Long, canceled: Boolean) {
        hideTimeText()
    }

    open fun onErrorShown(sessionItemId: String, errorKind: Int, errorInfo: PlaybackErrorInfo?) {
    }

    /**
     * A session for another item is refused. It also forces a detach when this holder still shows
     * that session, for example holder itemId "B", attachedSessionId "A", incoming session "A".
     */
    override fun attachSurface(sessionAttachInfo: Media3RenderSession) {
        val incomingPlayer = sessionAttachInfo.player
        val sessionItemId = sessionAttachInfo.itemId
        if (sessionItemId != itemId) {
            if (attachedSessionId == sessionItemId) {
                detachSurface()
            }
            logEvent(
                "holder_attach_surface_skip",
                "sessionItemId=${sessionItemId}"
            )
            return
        }
        logEvent(
            "holder_attach_surface_start",
            "sessionItemId=${sessionItemId} incomingPlayer=${playerIdentity(incomingPlayer)}"
        )
        // The previous player must lose the analytics listener before the new one is stored, or
        // its events would keep reaching this holder.
        detachSurface()
        attachedSessionId = sessionItemId
        boundPlayer = incomingPlayer
        playerView.player = incomingPlayer
        incomingPlayer.addAnalyticsListener(analyticsListener)
        // This starts progress polling; ticks only do work while boundPlayer is non-null.
        frameHandler.handler.post(frameHandler.task)
        logEvent(
            "holder_attach_surface_end",
            "boundPlayer=${playerIdentity(boundPlayer)} surface=${getSurfaceViewName()}"
        )
    }

    open fun onPlaybackEnded() {
    }

    override fun onViewAttachedToWindow(view: View) {
        Log.d(TAG, "onViewAttachedToWindow: $bindingAdapterPosition")
        // A blank itemId means bind has not run yet, so there is nothing to attach.
        if (itemId.isBlank()) return
        playbackController.attach(itemId, this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        Log.d(TAG, "onViewDetachedFromWindow: $bindingAdapterPosition")
        if (itemId.isBlank()) return
        playbackController.detach(itemId)
    }

    /**
     * Events from a session that no longer matches itemId are dropped, which protects a holder
     * that has been rebound to another item.
     */
    open fun onPlaybackStateChanged(state: Int) {
        if (!isSessionAttached()) return
        logEvent("holder_playback_state_changed", "state=${playbackStateName(state)}")
        when (state) {
            // Buffering is passed to onPlayingChanged as true and every other state as false; IDLE
            // also shows the cover again.
            Player.STATE_BUFFERING -> onPlayingChanged(true)
            Player.STATE_READY -> onPlayingChanged(false)
            Player.STATE_ENDED -> {
                onPlayingChanged(false)
                onPlaybackEnded()
            }
            Player.STATE_IDLE -> {
                binding.getPlayerCover().visibility = View.VISIBLE
                onPlayingChanged(false)
            }
        }
    }

    open fun onPlayWhenReadyChanged(playWhenReady: Boolean) {
    }

    open fun onPlayingChanged(isPlaying: Boolean) {
    }

    override fun hideCover() {
        binding.getPlayerCover().visibility = View.GONE
        logSimpleEvent("holder_hide_cover")
    }

    /**
     * 处理第一帧渲染回调。
     * @param renderTimeMs 第一帧渲染时间。
     */
    open fun onFirstFrameRendered(renderTimeMs: Long) {
        // The cover is hidden only for the current session. The listener is told only when the
        // holder still has an adapter position.
        if (!isSessionAttached()) return
        logEvent("holder_first_frame", "renderTimeMs=$renderTimeMs")
        binding.getPlayerCover().visibility = View.GONE
        val itemPosition = bindingAdapterPosition
        if (attachedSessionId.isNotBlank() && itemPosition != RecyclerView.NO_POSITION) {
            firstFrameListener?.invoke(attachedSessionId, itemPosition)
        }
    }

    /**
     * 当需要隐藏播放时间文本框时调用。
     */
    private fun hideTimeText() {
        binding.timeBarTip.visibility = View.GONE
    }

    /**
     * 更新播放时间文本。
     * @param currentMs 当前播放进度。
     * @param durationMs 总时长。
     */
    private fun updateTimeText(currentMs: Long, durationMs: Long) {
        // The text is built as current/duration, for example 65000 and 3725000 ms give
        // "01:05/1:02:05".
        binding.timeBarTip.text = formatTime(currentMs) + "/" + formatTime(durationMs)
    }

    /**
     * 当需要分离视图界面时调用。
     */
    override fun detachSurface() {
        logEvent(
            "holder_detach_surface_start",
            "boundPlayer=${playerIdentity(boundPlayer)} surface=${getSurfaceViewName()}"
        )
        // The listener is removed before boundPlayer is nulled, because afterwards there would be
        // no reference to remove it from.
        boundPlayer?.removeAnalyticsListener(analyticsListener)
        // A null token removes every pending callback and message on this handler, not only the
        // progress task.
        frameHandler.handler.removeCallbacksAndMessages(null)
        boundPlayer = null
        attachedSessionId = ""
        playerView.player = null
        isPlaying = false
        logSimpleEvent("holder_detach_surface_end")
    }

    private fun logSimpleEvent(event: String) {
        logEvent(event, "")
    }

    /**
     * The snapshot reads the view and player state at call time. Without a player it reports
     * playerState "null", playWhenReady false and speed -1.
     */
    private fun logEvent(event: String, details: String) {
        val player = boundPlayer
        val detailsSuffix = if (details.isBlank()) "" else " $details"
        // 诊断信息仅在此构造，不做输出
        val message =
            "layer=playerkit_holder holder=${this::class.java.simpleName} event=$event " +
                "itemId=$itemId attachedSession=$attachedSessionId adapterPosition=$bindingAdapterPosition " +
                "coverVisible=${binding.getPlayerCover().visibility == View.VISIBLE} " +
                "errorVisible=${binding.layout?.visibility == View.VISIBLE} " +
                "isPlayingNow=$isPlaying rootAttached=${binding.root.isAttachedToWindow} " +
                "rootShown=${binding.root.isShown} surface=${getSurfaceViewName()} " +
                "player=${playerIdentity(player)} playerState=${playbackStateName(player?.playbackState)} " +
                "playWhenReady=${player?.playWhenReady == true} speed=${player?.playbackParameters?.speed ?: -1f} " +
                "sdk=${Build.VERSION.SDK_INT}" + detailsSuffix
    }

    override fun showCover() {
        binding.getPlayerCover().visibility = View.VISIBLE
        logSimpleEvent("holder_show_cover")
    }

    fun onPlaybackError(info: PlaybackErrorInfo) {
        // A network error is recognized first by the upper-cased error code name, which is matched
        // for connection or timeout fragments. If that fails, the cause chain is walked for
        // UnknownHostException, ConnectException or SocketTimeoutException.
        val isNetworkError = info.code?.let { code ->
            runCatching { PlaybackException.getErrorCodeName(code) }
                .getOrNull()
                ?.uppercase()
                ?.let { name ->
                    name.isNotBlank() && name != "INVALID ERROR CODE" &&
                        (name.contains("NETWORK_CONNECTION") ||
                            name.contains("CONNECTION_FAILED") ||
                            name.contains("CONNECTION_TIMEOUT") ||
                            name.contains("DISCONNECTED") ||
                            name.contains("TIMEOUT"))
                }
                ?: false
        } == true || run {
            var cause: Throwable? = info.cause
            var hasNetwork = false
            while (cause != null) {
                if (cause is UnknownHostException || cause is ConnectException || cause is SocketTimeoutException) {
                    hasNetwork = true
                    break
                }
                cause = cause.cause
            }
            hasNetwork
        }
        // Network errors get kind 1 and all other errors get kind 3.
        val errorKind = if (isNetworkError) 1 else 3
        // The signature joins itemId, kind, message, cause class and cause message with "|"; a
        // missing part becomes an empty field.
        val signature = listOf(
            itemId,
            errorKind.toString(),
            info.message ?: "",
            info.cause?.javaClass?.name ?: "",
            info.cause?.message ?: ""
        ).joinToString("|")

        // An identical error is skipped only while the error layout is still visible. After
        // hideError, or when the signature differs, it is shown again.
        if (binding.layout?.visibility == View.VISIBLE && lastErrorSignature == signature) return
        lastErrorSignature = signature

        binding.layout?.visibility = View.VISIBLE
        val messageText = when (binding.kind) {
            6 -> {
                (binding.target as ItemVideoDetailBinding).errorText
            }

            else -> {
                (binding.target as ItemRecommendDramaBinding).errorText
            }
        }
        val errorConfig = ErrorResourcesProvider.defaultConfig
        val message = when {
            // A resource id of 0 means none is configured, so a fixed English text is used
            // instead.
            isNetworkError -> errorConfig.networkErrorMessageResId.takeIf { it != 0 }?.let { context.getString(it) } ?: "Network error"
            errorKind == 2 -> errorConfig.maintenanceErrorMessageResId.takeIf { it != 0 }?.let { context.getString(it) } ?: "Unavailable"
            else -> errorConfig.playErrorMessageResId.takeIf { it != 0 }?.let { context.getString(it) } ?: "Playback error"
        }
        messageText.text = message
        val iconRes = when {
            isNetworkError -> errorConfig.networkErrorIconResId
            errorKind == 2 -> errorConfig.maintenanceErrorIconResId
            else -> errorConfig.playErrorIconResId
        }.takeIf { it != 0 }
        // With no configured icon the old drawable is cleared, so an icon from an earlier error
        // does not remain.
        if (iconRes != null) binding.errorIcon.setImageResource(iconRes) else binding.errorIcon.setImageDrawable(null)

        if (itemId.isNotBlank()) {
            onErrorShown(itemId, errorKind, info)
        }
    }

    fun hideError() {
        binding.layout?.visibility = View.GONE
        lastErrorSignature = null
    }

    open fun isItemAllowed(itemId: String): Boolean = false

    /**
     * Rebinding to a different item releases the old item's controller session and surface and
     * forgets the last error signature. Rebinding the same id keeps the attachment.
     */
    fun bind(itemId: String) {
        if (this.itemId.isNotBlank() && this.itemId != itemId) {
            playbackController.detach(this.itemId)
            detachSurface()
            lastErrorSignature = null
        }
        this.itemId = itemId
        val placeholderRes = ErrorResourcesProvider.defaultConfig.defaultCoverResId
        binding.getPlayerCover().apply {
            if (placeholderRes != 0) setImageResource(placeholderRes) else setImageDrawable(null)
        }
        // 绑定阶段不负责 Session 准备/播放，仅确保生命周期归属正确
        if (binding.root.isAttachedToWindow) {
            // When the view is not yet in a window, onViewAttachedToWindow performs this attach
            // later.
            playbackController.attach(itemId, this)
        }
    }

    companion object {
        const val TAG = "BasePlayerHolder"

        /**
         * Unknown integers are returned as their decimal text.
         */
        fun playbackStateName(state: Int?): String = when (state) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            null -> "null"
            else -> state.toString()
        }

        fun formatTime(ms: Long): String {
            // Negative input counts as 0. For example, 3725000 ms becomes 3725 s, which gives h=1,
            // m=2, s=5 and "1:02:05"; 65000 ms gives "01:05".
            val totalSeconds = ((if (ms < 0) 0L else ms) / 1000).toInt()
            val h = totalSeconds / 3600
            val m = (totalSeconds % 3600) / 60
            val s = totalSeconds % 60
            return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
        }

        const val INITIAL_INDEX = 0
    }

    // ===== 内部工具 =====

    var itemId: String = ""
        /**
         * Only bind changes the bound item id.
         */
        private set

    /**
     * This returns 0 when no player is bound or the duration is still unknown.
     */
    fun getPlayerDuration(): Long = boundPlayer?.duration?.takeIf { it >= 0 } ?: 0L

    /**
     * This is true only while the attached session belongs to the item bound right now.
     */
    fun isSessionAttached(): Boolean = attachedSessionId.isNotBlank() && attachedSessionId == itemId
}
