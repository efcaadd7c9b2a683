package com.zalratec.belrirel.ui.video.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.video.PlayletEpisodeUi

/**
 * The episode numbers of one range; the episode being watched is shown selected.
 */
class EpisodeListAdapter(
    private val context: Context,
    @JvmField val onEpisodeClick: (Any?) -> Unit,
) : RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder>() {

    private val episodes = ArrayList<PlayletEpisodeUi>()

    @JvmField
    var selectedEpisodeNumber: Int? = null

    fun submit(items: List<PlayletEpisodeUi>) {
        episodes.clear()
        episodes.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = episodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_episode, parent, false)
        return EpisodeViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = episodes[position]
        holder.number.text = episode.episodeNumber.toString()
        holder.number.isSelected = episode.episodeNumber == selectedEpisodeNumber
        holder.number.setOnClickListener(EpisodeItemClickListener(this, episode, 1))
    }

    class EpisodeViewHolder(val number: TextView) : RecyclerView.ViewHolder(number)
}
