package com.zalratec.belrirel.ui.video.detail

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.cloudbridge.c_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletDetailState
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi

/**
 * Bottom sheet with all episodes of a drama, in tabs of GROUP_SIZE. A horizontal swipe over the
 * grid moves between tabs; tapping an episode hands it to onEpisodeClick and closes the sheet.
 */
class EpisodeListDialog(
    private val activity: VideoDetailActivity,
    private val detail: PlayletDetailState,
    private val currentEpisodeNumber: Int,
    @JvmField val onEpisodeClick: (Any?) -> Unit,
) : AppCompatDialog(activity, R.style.BottomDialog) {

    @JvmField
    val episodes: List<PlayletEpisodeUi> = detail.episodes

    @JvmField
    val episodeGroups: List<String> = episodes.chunked(GROUP_SIZE).map { group ->
        "${group.first().episodeNumber}-${group.last().episodeNumber}"
    }

    @JvmField
    var selectedGroupIndex = ((currentEpisodeNumber - 1) / GROUP_SIZE).coerceIn(0, (episodeGroups.size - 1).coerceAtLeast(0))

    @JvmField
    var downX = 0f

    @JvmField
    var downY = 0f

    @JvmField
    val swipeThreshold: Int = (activity.touchSlop.value as Number).toInt()

    @Suppress("UNCHECKED_CAST")
    private val episodeAdapter by lazy { AdapterFactory(activity, this, 0).invoke() as EpisodeListAdapter }

    @Suppress("UNCHECKED_CAST")
    private val groupAdapter by lazy { AdapterFactory(activity, this, 1).invoke() as EpisodeGroupAdapter }

    private var groupList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_episode_list)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.title)?.text = c_2.g(detail.title)
        findViewById<TextView>(R.id.episode_count)?.text =
            context.getString(R.string.playlet_selected_total_episode).format(detail.totalEpisodes.coerceAtLeast(episodes.size))
        findViewById<ImageView>(R.id.close)?.setOnClickListener(DialogDismissListener(this, 0))
        groupList = findViewById<RecyclerView>(R.id.group_list)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = groupAdapter
        }
        findViewById<RecyclerView>(R.id.episode_grid)?.apply {
            layoutManager = GridLayoutManager(context, GRID_COLUMNS)
            adapter = episodeAdapter
            setOnTouchListener(VideoDetailTouchListener(this@EpisodeListDialog, 0))
        }
        episodeAdapter.selectedEpisodeNumber = currentEpisodeNumber
        selectTab(selectedGroupIndex, false)
    }

    /** Shows the episodes of one tab. */
    fun selectTab(index: Int, smooth: Boolean) {
        if (index !in episodeGroups.indices) return
        selectedGroupIndex = index
        groupAdapter.selectedIndex = index
        groupAdapter.notifyDataSetChanged()
        episodeAdapter.submit(episodes.chunked(GROUP_SIZE)[index])
        groupList?.let { list ->
            if (smooth) list.smoothScrollToPosition(index) else list.scrollToPosition(index)
        }
    }

    /** Moves to a neighbouring tab after a swipe; false when there is none. */
    fun switchToGroup(index: Int, smooth: Boolean): Boolean {
        if (index !in episodeGroups.indices || index == selectedGroupIndex) return false
        selectTab(index, smooth)
        return true
    }

    companion object {
        const val GROUP_SIZE = 30
        const val GRID_COLUMNS = 6
    }
}
