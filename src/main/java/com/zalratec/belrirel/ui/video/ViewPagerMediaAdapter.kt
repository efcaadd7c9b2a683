/*
 * Feeds recommendation cards to a preloading media adapter and keeps two per-position lists in
 * step: display items held here and media requests held by the base adapter. Holders get their
 * playback callbacks once at creation and are bound through bindHolder and then holder.bind. Live
 * holders are reached through the RecyclerView stored between attach and detach.
 */
package com.zalratec.belrirel.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import com.zalratec.belrirel.beans.video.RecommendDisplayItem
import com.zalratec.belrirel.databinding.ItemRecommendDramaBinding
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder
import com.zalratec.video.playerkit.ui.host.BasePreloadMediaAdapter

import app.video.listeners.AdapterCallback
import app.video.listeners.HolderAction
import app.video.listeners.HolderCallback
import app.video.listeners.HolderClickAction
import app.video.listeners.HolderTouchListener

import mediasource.MediaMeta
import mediasource.MediaRequest

/**
 * The initial media requests and the preload distance go straight to the base adapter; each
 * listener lambda may be null.
 */
@OptIn(UnstableApi::class)
class ViewPagerMediaAdapter(
    mediaItems: ArrayList<MediaRequest>,
    preloadDistance: Int,
    context: Context,
    val sourceList: ArrayList<String>,
    displayItems: ArrayList<RecommendDisplayItem>,
    @JvmField val onItemTap: ((Int) -> Unit)?,
    @JvmField val onItemLike: ((Int, Boolean) -> Unit)?,
    @JvmField val onItemPlay: ((Int) -> Unit)?,
    @JvmField val onItemExpand: ((Int, Boolean) -> Unit)?,
    @JvmField val onItemRetry: ((Int, Int, String?) -> Unit)?,
    @JvmField val onItemError: ((Int, Int, Int?, String?) -> Unit)?,
    @JvmField val onItemSeek: ((Int, Long, Long) -> Unit)?,
    @JvmField val onItemBind: ((Int) -> Unit)?,
    @JvmField val onItemRelease: ((Int) -> Unit)?,
    @JvmField val onItemFirstFrame: ((Int, Boolean) -> Unit)?,
    @JvmField val onItemCover: ((Int, Long) -> Unit)?
) : BasePreloadMediaAdapter<BasePlayerHolder>(context, preloadDistance, mediaItems) {
    /**
     * This is a copy of the constructor list, so later changes to the caller's list do not reach
     * the adapter; updateItem replaces entries in place.
     */
    val displayItems = ArrayList<RecommendDisplayItem>(displayItems)
    /**
     * It is non-null only while the adapter is attached, and only this class sets it.
     */
    var recyclerView: RecyclerView? = null
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun findHolder(position: Int): ViewPagerMediaHolder? {
        // Returns null when the adapter is detached, when no holder is laid out for that position,
        // or when the holder is not a ViewPagerMediaHolder.
        return recyclerView?.findViewHolderForAdapterPosition(position) as? ViewPagerMediaHolder
    }

    fun updateItem(position: Int, item: RecommendDisplayItem) {
        if (position !in 0 until displayItems.size) return
        displayItems[position] = item
        val mediaItem = buildMediaItem(position, item)
        setMediaRequest(position, mediaItem)
        // The display item and the request are replaced before releaseSlot runs, so the slot is
        // released only once the position already holds the new request. If no holder is found,
        // notifyItemChanged leaves the rebind to onBindViewHolder.
        releaseSlot(position)
        findHolder(position)?.let { holder ->
            bindHolder(holder, position)
            holder.bind(item)
        } ?: notifyItemChanged(position)
    }

    fun resetHolderState(position: Int) {
        if (position !in 0 until displayItems.size) return
        val holder = findHolder(position) ?: return
        // Only a playable card that shows no error is reset
        if (!holder.playable || holder.cardErrorType != null) return
        holder.pendingLoading = false
        holder.errorShown = false
        holder.isBuffering = false
        // Both flags are the inverse of isPlaying: a playing card gets false and false, a paused
        // card gets true and true, and updateControlsVisibility then applies them.
        holder.binding2.playButton.isSelected = !holder.isPlaying
        holder.showPlayButton = !holder.isPlaying
        holder.updateControlsVisibility()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePlayerHolder {
        val binding = ItemRecommendDramaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Callbacks capture this holder and this adapter once, so binding the holder to another
        // position does not rewire them.
        val holder = ViewPagerMediaHolder(context, binding, playbackController, AdapterCallback(this, 0), AdapterCallback(this, 1), sourceList).apply {
            onPlayStartCallback = HolderCallback(this@ViewPagerMediaAdapter, this)
            onPlayBlockedCallback = HolderAction(this, this@ViewPagerMediaAdapter, 2)
            onReadyCallback = HolderAction(this, this@ViewPagerMediaAdapter, 0)
            onDoubleTapCallback = HolderCallback(this, this@ViewPagerMediaAdapter, 2)
            onRetryCallback = HolderClickAction(1, this, this@ViewPagerMediaAdapter)
            onErrorCallback = HolderTouchListener(this@ViewPagerMediaAdapter, this)
            onProgressCallback = HolderClickAction(0, this, this@ViewPagerMediaAdapter)
            onPlaybackEndedCallback = HolderCallback(this, this@ViewPagerMediaAdapter, 0)
            onBufferingCallback = HolderAction(this, this@ViewPagerMediaAdapter, 3)
            onSeekCallback = HolderAction(this, this@ViewPagerMediaAdapter, 1)
        }
        // The holder itself listens for its root view being attached to or detached from the
        // window.
        binding.root.addOnAttachStateChangeListener(holder)
        return holder
    }

    override fun onBindViewHolder(holder: BasePlayerHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ViewPagerMediaHolder; when
        // displayItems has no entry at this position, only bindHolder runs.
        val holderView = holder as ViewPagerMediaHolder
        bindHolder(holderView, position)
        displayItems.getOrNull(position)?.let { holderView.bind(it) }
    }

    override fun isPreloadable(position: Int): Boolean {
        val item = displayItems.getOrNull(position)
        return if (item != null) {
            item.isPlayable
        } else {
            val mediaItem = getMediaRequest(position)
            // Without a display item the request decides: a missing request, or a null, empty or
            // whitespace-only URL such as " ", is not preloadable.
            mediaItem != null && !mediaItem.url.isNullOrBlank()
        }
    }

    companion object {
        fun buildMediaItem(index: Int, item: RecommendDisplayItem): MediaRequest {
            // A null or blank videoId becomes "unknown". With index 3 and videoId "abc" the id is
            // recommend_3_abc, so the same video at two positions still gets distinct ids.
            val videoId = item.item.videoId.orEmpty().ifBlank { "unknown" }
            val mediaId = "recommend_${index}_$videoId"
            val meta = MediaMeta(
                title = item.item.title.orEmpty(),
                description = item.item.description.orEmpty(),
                episodeNumber = item.episodeNumber,
                coverUrl = item.item.faceImg.orEmpty(),
                extras = mapOf(
                    "videoId" to videoId,
                    "episodeId" to item.episodeId
                )
            )
            return MediaRequest(itemId = mediaId, url = item.videoUrl, meta = meta)
        }
    }
}
