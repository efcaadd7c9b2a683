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

import videocallbacks.AdapterCallback
import videocallbacks.HolderAction
import videocallbacks.HolderCallback
import videocallbacks.HolderClickAction
import videocallbacks.HolderTouchListener

import listeners.FirstFrameListener
import listeners.ItemFormatter
import listeners.ItemListener
import listeners.ItemSource

import mediasource.MediaMeta
import mediasource.MediaRequest

@OptIn(UnstableApi::class)
class ViewPagerMediaAdapter(
    mediaItems: ArrayList<MediaRequest>,
    initialPosition: Int,
    context: Context,
    val sourceList: ArrayList<String>,
    displayItems: ArrayList<RecommendDisplayItem>,
    val onItemTap: ItemListener,
    val onItemLike: FirstFrameListener,
    val onItemPlay: ItemListener,
    val onItemExpand: FirstFrameListener,
    val onItemRetry: ItemSource,
    val onItemError: ItemFormatter,
    val onItemSeek: ItemSource,
    val onItemBind: ItemListener,
    val onItemRelease: ItemListener,
    val onItemFirstFrame: FirstFrameListener,
    val onItemCover: FirstFrameListener
) : BasePreloadMediaAdapter(context, initialPosition, mediaItems) {
    /**
     * This is a copy, so later changes to the caller's list do not reach the adapter.
     */
    private val items = ArrayList<RecommendDisplayItem>(displayItems)
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The reference is cleared before super runs, so findHolder returns null once the adapter
        // is detached.
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * This returns null when the position has no bound view on screen or when the adapter is not
     * attached.
     */
    fun findHolder(position: Int): ViewPagerMediaHolder? {
        return recyclerView?.findViewHolderForAdapterPosition(position) as? ViewPagerMediaHolder
    }

    fun getItems(): ArrayList<RecommendDisplayItem> = items ?: ArrayList()

    fun updateItem(position: Int, item: RecommendDisplayItem) {
        // An out-of-range position is ignored without any change.
        if (position !in 0 until getItems().size) return
        getItems()[position] = item
        val mediaItem = buildMediaItem(position, item)
        // The media request is replaced and its slot released before rebinding, so the holder
        // never binds against the old source.
        setMediaRequest(position, mediaItem)
        releaseSlot(position)
        // A visible holder is rebound in place; otherwise notifyItemChanged makes the next bind
        // pick up the new item.
        findHolder(position)?.let { holder ->
            bindHolder(holder, position)
            holder.bind(item)
        } ?: notifyItemChanged(position)
    }

    fun resetHolderState(position: Int) {
        if (position !in 0 until getItems().size) return
        val holder = findHolder(position) ?: return
        // Only a playable card that shows no error is reset
        if (!holder.playable || holder.cardErrorType != null) return
        // Loading, error and buffering flags are cleared, and the play button shows only while the
        // card is not playing.
        holder.pendingLoading = false
        holder.errorShown = false
        holder.buffering = false
        holder.binding2.playIcon.isSelected = !holder.isPlaying
        holder.showPlayButton = !holder.isPlaying
        holder.updateControlsVisibility()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePlayerHolder {
        val binding = ItemRecommendDramaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewPagerMediaHolder(context, binding, playbackController, AdapterCallback(this, 0), AdapterCallback(this, 1), sourceList).apply {
            onPlayStartCallback = HolderCallback(this@ViewPagerMediaAdapter, this)
            onPlayBlockedCallback = HolderAction(this, this@ViewPagerMediaAdapter, 2)
            onReadyCallback = HolderAction(this, this@ViewPagerMediaAdapter, 3)
            onDoubleTapCallback = HolderCallback(this, this@ViewPagerMediaAdapter, 2)
            onRetryCallback = HolderClickAction(1, this, this@ViewPagerMediaAdapter)
            onErrorCallback = HolderTouchListener(this@ViewPagerMediaAdapter, this)
            onProgressCallback = HolderClickAction(0, this, this@ViewPagerMediaAdapter)
            onCoverShownCallback = HolderCallback(this, this@ViewPagerMediaAdapter, 0)
            onBufferingCallback = HolderAction(this, this@ViewPagerMediaAdapter, 0)
            onSeekCallback = HolderAction(this, this@ViewPagerMediaAdapter, 1)
        }
        // The holder also listens for the card being attached to and detached from the window.
        binding.root.addOnAttachStateChangeListener(holder)
        return holder
    }

    override fun onBindViewHolder(holder: BasePlayerHolder, position: Int) {
        val holderView = holder as ViewPagerMediaHolder
        bindHolder(holderView, position)
        // A position beyond the display items is bound to its media slot but gets no item data.
        getItems().getOrNull(position)?.let { holderView.bind(it) }
    }

    override fun isPositionPlayable(position: Int): Boolean {
        val item = getItems().getOrNull(position)
        // The display item decides first; without one, the position is playable only if its media
        // request has a non-blank URL.
        return if (item != null) {
            item.isPlayable
        } else {
            val mediaItem = getMediaRequest(position)
            mediaItem != null && !mediaItem.url.isNullOrBlank()
        }
    }

    companion object {
        fun buildMediaItem(index: Int, item: RecommendDisplayItem): MediaRequest {
            val videoId = item.item.videoId.orEmpty().ifBlank { "unknown" }
            // The index keeps ids unique when a video repeats, e.g. index 3 with a blank videoId
            // gives "recommend_3_unknown".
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
            return MediaRequest(id = mediaId, url = item.videoUrl, meta = meta)
        }
    }
}
