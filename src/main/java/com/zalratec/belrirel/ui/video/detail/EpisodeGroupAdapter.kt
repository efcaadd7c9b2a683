package com.zalratec.belrirel.ui.video.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.listenxs.txsplayer.R

/**
 * Tabs of the episode list dialog, one per range of episodes ("1-30", "31-60", ...).
 */
class EpisodeGroupAdapter(
    private val context: Context,
    @JvmField val groups: List<String>,
    @JvmField var selectedIndex: Int,
    @JvmField val onGroupClick: (Any?) -> Unit,
) : RecyclerView.Adapter<EpisodeGroupAdapter.CustomViewHolder>() {

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_episode_group, parent, false)
        return CustomViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.name.text = groups[position]
        holder.name.isSelected = position == selectedIndex
        holder.name.setOnClickListener(EpisodeItemClickListener(this, holder, 0))
    }

    class CustomViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
