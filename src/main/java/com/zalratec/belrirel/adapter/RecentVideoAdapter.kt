/*
 * Lists recently played playlets, showing each PlayletHistoryShelfItem in items with its cover,
 * title and episode progress. There is a single view type, so onBindViewHolder can cast every
 * holder to CustomViewHolder. Tap and long-press listeners take this adapter and the row's item
 * and are set anew on each bind.
 */
package com.zalratec.belrirel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener2.RecentItemLongClickListener
import com.facebook.appevents.cloudbridge.c_2
import com.google.android.material.snackbar.a_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem
import com.zalratec.belrirel.databinding.ItemVideoRecentPlayBinding
import com.zalratec.belrirel.ui.fragment.RecentFragmentRef
import com.zalratec.belrirel.utils.AppUtils

class RecentVideoAdapter(
    val onItemClick: RecentFragmentRef,
    val onItemLongClick: RecentFragmentRef
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by callers; the adapter neither changes this list nor notifies itself of changes.
     */
    @JvmField val items = ArrayList<PlayletHistoryShelfItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomViewHolder(
            ItemVideoRecentPlayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CustomViewHolder.
        val vh = holder as CustomViewHolder
        val item = items[position]
        AppUtils.loadImage(item.coverUrl, vh.binding.cover)
        vh.binding.name.text = c_2.g(item.title)
        // Same clamping as the favourites list: episode 0 of 12 shows 1 and 12, and episode 8 with
        // 6 total shows 8 and 8.
        vh.binding.time.text = vh.itemView.context.getString(
            R.string.playlet_progress_episode,
            if (item.episodeNumber < 1) 1 else item.episodeNumber,
            if (item.totalEpisodes < item.episodeNumber) item.episodeNumber else item.totalEpisodes
        )

        vh.binding.rootView.setOnClickListener(a_2(15, this, item))
        vh.binding.rootView.setOnLongClickListener(
            RecentItemLongClickListener(
                this,
                vh,
                item,
                2
            )
        )
    }


    class CustomViewHolder(val binding: ItemVideoRecentPlayBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
