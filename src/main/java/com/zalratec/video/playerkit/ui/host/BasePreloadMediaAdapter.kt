package com.zalratec.video.playerkit.ui.host

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import androidx.recyclerview.widget.RecyclerView
import app.ads.ExoPlayerPool
import app.playback.PlaybackController
import app.player.HostProvider
import cachemanager.VideoCacheManager
import com.zalratec.video.playerkit.api.model.PlaybackStartReason
import mediasource.MediaRequest

/**
 * Pager adapter whose pages play video: it owns the player pool and the PlaybackController of its
 * pages, and keeps media sources of the pages up to preloadDistance after the current one
 * prepared in advance.
 */
abstract class BasePreloadMediaAdapter<VH : BasePlayerHolder>(
    val context: Context,
    val preloadDistance: Int,
    @JvmField val items: ArrayList<MediaRequest>,
) : RecyclerView.Adapter<VH>() {

    val playerPool = ExoPlayerPool(context, MAX_PLAYERS)
    val preloadHolder = PreloadHolder(context)
    val playbackController = PlaybackController(playerPool, HostProvider(this))
    val indexById = LinkedHashMap<String, Int>()
    var currentPosition = 0
        private set
    private val mediaItems = HashMap<Int, MediaItem>()

    init {
        reindex()
        playbackController.setItems(items)
    }

    override fun getItemCount(): Int = items.size

    /** Positions with a media url may be prepared and played. */
    open fun isPreloadable(position: Int): Boolean = !items.getOrNull(position)?.url.isNullOrBlank()

    open fun supportsPlaybackSpeed(): Boolean = true

    fun isPrepared(position: Int): Boolean = position in items.indices && isPreloadable(position)

    /** Registers the position's media source with the preload manager. */
    fun prepare(position: Int) {
        if (!isPrepared(position)) return
        preloadHolder.preloadManager.add(getMediaItem(position), position)
    }

    fun getMediaItem(position: Int): MediaItem {
        val request = items[position]
        val url = request.url.orEmpty()
        mediaItems[position]?.let { cached ->
            if (cached.mediaId == request.itemId && cached.localConfiguration?.uri?.toString() == url) {
                return cached
            }
        }
        val mediaItem = MediaItem.Builder()
            .setMediaId(request.itemId)
            .setUri(url)
            .setCustomCacheKey(VideoCacheManager.cacheKey(url))
            .setTag(request.meta)
            .build()
        mediaItems[position] = mediaItem
        return mediaItem
    }

    fun getMediaRequest(position: Int): MediaRequest? = items.getOrNull(position)

    fun mediaItemAt(position: Int): MediaRequest? = items.getOrNull(position)

    /** Replaces the request of a page; the controller drops any session of a changed url. */
    fun setMediaRequest(position: Int, request: MediaRequest) {
        if (position !in items.indices) return
        items[position] = request
        reindex()
        playbackController.setItems(items)
    }

    /** Appends pages to the end of the list. */
    fun appendMediaRequests(requests: List<MediaRequest>) {
        if (requests.isEmpty()) return
        val start = items.size
        items.addAll(requests)
        reindex()
        playbackController.setItems(items)
        notifyItemRangeInserted(start, requests.size)
    }

    /** Forgets the prepared source of a page so the next prepare builds it from the current url. */
    fun releaseSlot(position: Int) {
        val stale = mediaItems.remove(position) ?: return
        preloadHolder.preloadManager.remove(stale)
    }

    /** Binds the page's holder to its item; the controller attaches a player when it is shown. */
    fun bindHolder(holder: BasePlayerHolder, position: Int) {
        val request = items.getOrNull(position) ?: return
        holder.bind(request.itemId)
    }

    /** Makes a page the current one without playing it; its neighbours get prepared. */
    fun setActivePosition(position: Int, userInitiated: Boolean, reason: PlaybackStartReason) {
        val request = items.getOrNull(position) ?: return
        currentPosition = position
        preloadHolder.preloadManager.setCurrentPlayingIndex(position)
        refreshPreloads()
        playbackController.activate(request.itemId)
    }

    /** Makes a page current and plays it; without playWhenReady it is only prepared, paused. */
    fun startPlayback(position: Int, playWhenReady: Boolean, reason: PlaybackStartReason) {
        val request = items.getOrNull(position) ?: return
        if (!playWhenReady) {
            setActivePosition(position, false, reason)
            return
        }
        currentPosition = position
        preloadHolder.preloadManager.setCurrentPlayingIndex(position)
        refreshPreloads()
        playbackController.play(request.itemId, reason)
    }

    fun pauseCurrent() {
        items.getOrNull(currentPosition)?.let { playbackController.pause(it.itemId) }
    }

    /** Holds a page paused: it does not start on its own when its player becomes ready. */
    fun keepPaused(position: Int) {
        items.getOrNull(position)?.let { playbackController.pause(it.itemId) }
    }

    fun seekTo(position: Int, positionMs: Long) {
        items.getOrNull(position)?.let { playbackController.seekTo(positionMs, it.itemId) }
    }

    /** Prepares the sources around a page before it becomes current. */
    fun preloadNeighbors(position: Int) {
        if (position !in items.indices) return
        currentPosition = position
        preloadHolder.preloadManager.setCurrentPlayingIndex(position)
        refreshPreloads()
    }

    /** Keeps sources prepared for the pages from one before to preloadDistance after the current one. */
    fun refreshPreloads() {
        val window = (currentPosition - 1)..(currentPosition + preloadDistance.coerceAtLeast(1))
        items.indices.forEach { position ->
            if (position in window) {
                prepare(position)
            } else {
                releaseSlot(position)
            }
        }
        preloadHolder.preloadManager.invalidate()
    }

    /** Releases every session, player and prepared source of this adapter. */
    fun releaseAll() {
        playbackController.onPause()
        items.forEach { playbackController.release(it.itemId) }
        playerPool.release()
        mediaItems.clear()
        preloadHolder.preloadManager.release()
    }

    private fun reindex() {
        indexById.clear()
        items.forEachIndexed { index, request -> indexById[request.itemId] = index }
    }

    /**
     * Wraps the preload manager; sources read through the video cache.
     */
    inner class PreloadHolder(context: Context) {
        val preloadManager: DefaultPreloadManager = DefaultPreloadManager.Builder(
            context,
            TargetPreloadStatusControl<Int, DefaultPreloadManager.Status> { index ->
                // The next page is loaded further ahead than the others.
                if (index == currentPosition + 1) {
                    DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_LOADED_FOR_DURATION_MS, 3000L)
                } else {
                    DefaultPreloadManager.Status(DefaultPreloadManager.Status.STAGE_SOURCE_PREPARED)
                }
            },
        ).setMediaSourceFactory(DefaultMediaSourceFactory(VideoCacheManager.dataSourceFactory(context))).build()
    }

    companion object {
        const val MAX_PLAYERS = 3
    }
}
