/*
 * Shows the user's favourite playlets in a RecyclerView, with one PlayletFavoriteShelfItem from
 * items per row showing its cover, title, episode progress and pin and update badges.
 * onCreateViewHolder builds either an add-button row or a favourite row from the view type, and
 * onBindViewHolder branches on the holder's class. Tap and long-press listeners receive this
 * adapter and the bound item, and they are replaced on every bind.
 */
package com.zalratec.belrirel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.DispatchClickListener
import app.ui.listener2.RecentItemLongClickListener
import com.facebook.appevents.cloudbridge.c_2
import com.google.android.material.snackbar.a_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem
import com.zalratec.belrirel.databinding.ItemCollectVideoAddBinding
import com.zalratec.belrirel.databinding.ItemCollectVideoBinding
import com.zalratec.belrirel.fcm.MultiCallback
import com.zalratec.belrirel.ui.fragment.CollectFragmentRef
import com.zalratec.belrirel.utils.AppUtils

class CollectVideoAdapter(
    val onAddClick: CollectFragmentRef,
    val onItemLongClick: CollectFragmentRef,
    val clickHandler: MultiCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list that getItemCount and onBindViewHolder read directly; callers who change it
     * must notify the adapter themselves, since nothing here does.
     */
    @JvmField val items = ArrayList<PlayletFavoriteShelfItem>()

    override fun getItemCount(): Int = items.size

    /**
     * Returns 0 for every position, which onCreateViewHolder maps to the favourite-row holder.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            // 添加按钮
            AddViewHolder(
                ItemCollectVideoAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // 普通收藏项
            CustomViewHolder(
                ItemCollectVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the branch, so the add row reads nothing from items.
        if (holder is AddViewHolder) {
            // 绑定"添加"按钮
            holder.binding.rootView.setOnClickListener(DispatchClickListener(this, 24))
        } else {
            // 绑定收藏项
            holder as CustomViewHolder
            val item = items[position]
            AppUtils.loadImage(item.coverUrl, holder.binding.cover)
            holder.binding.name.text = c_2.g(item.title)
            // The episode shown is at least 1, and the total is at least the raw last episode;
            // e.g. lastEpisodeNumber 5 with totalEpisodes 3 gives 5 and 5, and 0 with 10 gives 1
            // and 10.
            holder.binding.progress.text =
                holder.itemView.context.getString(
                    R.string.playlet_progress_episode,
                    if (item.lastEpisodeNumber < 1) 1 else item.lastEpisodeNumber,
                    if (item.totalEpisodes < item.lastEpisodeNumber) item.lastEpisodeNumber else item.totalEpisodes
                )

            // Both flags are set in each direction because a recycled holder keeps the previous
            // row's visibility.
            holder.binding.pinFlag.visibility = if (item.isPinned) View.VISIBLE else View.GONE
            holder.binding.updateFlag.visibility = if (item.isUpdated) View.VISIBLE else View.GONE

            // 点击事件回调
            holder.binding.rootView.setOnClickListener(a_2(6, this, item))
            // Listeners are rebuilt on each bind so they capture the item now at this position,
            // not one from an earlier bind.
            holder.binding.rootView.setOnLongClickListener(
                RecentItemLongClickListener(
                    this, holder, item, 0
                )
            )
        }
    }


    class CustomViewHolder(val binding: ItemCollectVideoBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class AddViewHolder(val binding: ItemCollectVideoAddBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
