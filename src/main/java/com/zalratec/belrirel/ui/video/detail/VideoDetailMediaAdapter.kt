/*
 * Binds each playlist episode to a page backed by a MediaRequest in the base preload adapter's
 * items. Two position-keyed maps sit beside those items: selectedIndices locks a page's cover, and
 * loadErrors shows an error and stops preloading. appendPlaybackItems extends both lists, building
 * each request from the index the episode takes in dataset. The attached RecyclerView is kept so
 * bound holders can be reached directly. The speed, mute and looping fields feed every bind.
 */
package com.zalratec.belrirel.ui.video.detail

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView
import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi
import com.zalratec.belrirel.databinding.ItemVideoDetailBinding
import com.zalratec.belrirel.video.PlayletVideoLoadError
import com.zalratec.video.playerkit.ui.host.BasePreloadMediaAdapter
import mediasource.MediaMeta
import mediasource.MediaRequest

/**
 * Pages of dataset, each bound to a MediaRequest for preloading and playback; per-position
 * selection and load-error state is keyed by adapter position.
 */
@OptIn(UnstableApi::class)
class VideoDetailMediaAdapter(
    items: ArrayList<MediaRequest>,
    slot: Int,
    activity: VideoDetailActivity,
    private val detailActivity: VideoDetailActivity,
    episodeList: List<PlayletDisplayEpisodeUi>,
    internal var playbackSpeed: Float,
    internal val looping: Boolean,
    internal var muted: Boolean,
    val isEpisodeLocked: (PlayletDisplayEpisodeUi) -> Boolean,
    val onCurrentItemChanged: ((Int) -> Unit)?
) : BasePreloadMediaAdapter<VideoDetailHolder>(activity, slot, items) {

    /**
     * Copied from the constructor list, so appends do not change the caller's list.
     */
    val dataset: MutableList<PlayletDisplayEpisodeUi> = episodeList.toMutableList()
    var recyclerView: RecyclerView? = null
        private set
    /**
     * Only true values are stored, and a missing key means not selected; bind reads this to lock
     * the cover.
     */
    internal val selectedIndices = LinkedHashMap<Int, Boolean>()
    /**
     * Nullable: setLoadError recreates the map when it is null, and reads treat null as no errors.
     */
    internal var loadErrors: LinkedHashMap<Int, PlayletVideoLoadError>? = LinkedHashMap()

    /**
     * Seeds the selection marks from isEpisodeLocked, so locked dataset start marked.
     */
    init {
        dataset.forEachIndexed { index, item ->
            setEpisodeSelected(index, isEpisodeLocked(item))
        }
    }

    /**
     * 按适配器位置查找 Holder
     */
    fun findHolder(index: Int): VideoDetailHolder? =
        recyclerView?.findViewHolderForAdapterPosition(index) as? VideoDetailHolder

    /**
     * 手动触发 UI 选中状态
     */
    fun markHolderSelected(index: Int) {
        // Does nothing for out-of-range positions or for pages with no bound holder.
        dataset.getOrNull(index) ?: return
        val holder = findHolder(index) ?: return
        val binding = holder.binding3
        // 如果没在加载，且没显示错误时，强制显示 Paused 状态 UI
        if (!holder.isPendingLoading && binding.errorLayout.visibility != View.VISIBLE) {
            holder.apply {
                isWaitingRetry = false
                isBuffering = false
                isPausedState = true
            }
            binding.playIcon.isSelected = true
            holder.updateOverlayVisibility()
        }
    }

    /**
     * The first frame of a page rendered: its cover stays off when the page is bound again.
     */
    fun onItemReady(position: Int, itemId: String) {
        // Ignored when the request at this position has a different itemId, so only the page the
        // event names is marked.
        if (mediaItemAt(position)?.itemId != itemId) return
        setEpisodeSelected(position, true)
        findHolder(position)?.setCoverLocked(true)
    }

    /**
     * Adds the episodes of a drama appended to the playlist, keeping the pages already shown.
     */
    fun appendPlaybackItems(appended: List<PlayletDisplayEpisodeUi>) {
        // New episodes take positions from the current dataset size. For example, with 10 episodes
        // and 3 appended, they get 10, 11 and 12, are seeded from isEpisodeLocked, and get ids
        // built from those indices.
        val start = dataset.size
        dataset.addAll(appended)
        appended.forEachIndexed { offset, episode ->
            setEpisodeSelected(start + offset, isEpisodeLocked(episode))
        }
        appendMediaRequests(appended.mapIndexed { offset, episode -> buildMediaItem(start + offset, episode) })
    }

    /**
     * 记录指定位置的标记状态
     */
    fun setEpisodeSelected(position: Int, isSelected: Boolean) {
        // Removing rather than storing false keeps only true entries in the map.
        if (isSelected) selectedIndices[position] = true else selectedIndices.remove(position)
    }

    /**
     * 错误绑定处理
     */
    fun setLoadError(position: Int, error: PlayletVideoLoadError?) {
        // Positions outside dataset are ignored, so no error is recorded for a page that has no
        // episode.
        if (position !in 0 until dataset.size) return
        if (error == null) {
            loadErrors?.remove(position)
        } else {
            val errors = loadErrors ?: LinkedHashMap<Int, PlayletVideoLoadError>().also { loadErrors = it }
            errors[position] = error
        }
        // The stored state serves pages bound later; the visible holder, if any, is updated now.
        val holder = findHolder(position)
        if (error == null) {
            holder?.clearError()
        } else {
            holder?.showLoadError(error)
        }
    }

    /**
     * 全局静音控制切换
     */
    fun setMuted(muted: Boolean) {
        this.muted = muted
        recyclerView?.let { rv ->
            for (i in 0 until rv.childCount) {
                (rv.getChildViewHolder(rv.getChildAt(i)) as? VideoDetailHolder)?.apply {
                    // isExpanded takes the mute flag and isCompact the looping flag, the same
                    // pairing onBindViewHolder uses.
                    isExpanded = muted
                    isCompact = looping
                    updateControlVisibility()
                }
            }
        }
    }

    /**
     * 全局倍速切换
     */
    fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        // Preloads are refreshed and visible labels updated; the range notify then sends the speed
        // payload, so rebinds touch only the label.
        playbackController.setPlaybackSpeed(speed)
        refreshPreloads()
        recyclerView?.let { rv ->
            for (i in 0 until rv.childCount) {
                (rv.getChildViewHolder(rv.getChildAt(i)) as? VideoDetailHolder)?.updateSpeedLabel(speed)
            }
        }

        if (items.isNotEmpty()) {
            notifyItemRangeChanged(0, items.size, PAYLOAD_SPEED_CHANGED)
        }
    }

    /**
     * 决定自动触发预加载（播放器缓冲）的有效判断逻辑
     */
    override fun isPreloadable(position: Int): Boolean {
        // A page is preloaded only when it has no recorded error and its request has a non-blank
        // url, so setLoadError stops preloading for that position.
        val hasError = loadErrors?.get(position) != null
        val uri = mediaItemAt(position)?.url
        return !hasError && !uri.isNullOrBlank()
    }

    override fun supportsPlaybackSpeed(): Boolean {
        // Reported as supported at any speed above API 27, and on 27 or below only under 2x; for
        // example, on API 26, 1.5 gives true and 2.0 gives false.
        return Build.VERSION.SDK_INT > 27 || !(playbackSpeed >= 2f)
    }

    companion object {

        private const val PAYLOAD_SPEED_CHANGED = "payload_speed_changed"

        @JvmStatic
        fun buildMediaItem(index: Int, episode: PlayletDisplayEpisodeUi): MediaRequest {
            // Combines position, drama id and episode number, so the same episode at two positions
            // gets two ids; for example, index 4, drama 7, episode 2 gives detail_4_7_2.
            val uniqueItemId = "detail_${index}_${episode.dramaId}_${episode.episodeNumber}"
            return MediaRequest(
                itemId = uniqueItemId,
                url = episode.url,
                meta = MediaMeta(
                    title = episode.dramaTitle,
                    description = episode.title,
                    episodeNumber = episode.episodeNumber,
                    coverUrl = episode.dramaCoverUrl,
                    extras = mapOf(
                        "dramaId" to episode.dramaId,
                        "episodeId" to episode.episodeId
                    )
                )
            )
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so findHolder and the loops in setMuted and setPlaybackSpeed can reach holders; it
        // is cleared on detach.
        this.recyclerView = recyclerView
        System.identityHashCode(this)
        System.identityHashCode(recyclerView)
        items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoDetailHolder {
        val binding = ItemVideoDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets its own EpisodeUpdateListener tied back to this adapter for item-ready
        // events.
        val holder = VideoDetailHolder(
            binding,
            context,
            playbackController,
            EpisodeUpdateListener(this),
            detailActivity
        )
        holder.retryCallback = NoOpStringCallback()
        holder.errorCallback = NoOpIntStringCallback()
        binding.root.addOnAttachStateChangeListener(holder)
        return holder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        System.identityHashCode(this)
        System.identityHashCode(recyclerView)
        items.size
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(
        holder: VideoDetailHolder,
        position: Int
    ) {
        bindHolder(holder, position)
        val episode = dataset.getOrNull(position)
        if (episode != null) {
            // The cover lock comes from selectedIndices, so a page marked ready or locked keeps
            // its cover state across rebinds.
            holder.setCoverLocked(selectedIndices[position] == true)
            with(holder) {
                bindEpisode(episode, playbackSpeed)
                isExpanded = muted
                isCompact = looping
                updateControlVisibility()
            }
        }

        // Errors are reapplied on every full bind and cleared otherwise, because a recycled holder
        // may still show another page's error.
        val error = loadErrors?.get(position)
        if (error != null) {
            holder.showLoadError(error)
        } else {
            holder.clearError()
        }
    }

    override fun onBindViewHolder(
        holder: VideoDetailHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A speed payload refreshes only the label and skips the full bind; any other payload
        // list, including an empty one, falls back to the full bind.
        if (payloads.contains(PAYLOAD_SPEED_CHANGED)) {
            holder.updateSpeedLabel(playbackSpeed)
            return
        }
        onBindViewHolder(holder, position)
    }
}
