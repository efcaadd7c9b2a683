package com.zalratec.belrirel.ui.video.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.video.category.PlayletCategoryHelper.toDramaItem
import com.listenxs.txsplayer.R
import com.mbridge.msdk.config.component.info.provider.subprovider.DispatchRunnable
import com.zalratec.belrirel.beans.video.PlayletDramaCard
import com.zalratec.belrirel.databinding.ItemVideoCategoryBinding
import com.zalratec.belrirel.utils.AppUtils

/**
 * The dramas of the selected category or tag; a tap opens the drama's detail player.
 */
class VideoCategoryAdapter(
    private val activity: VideoCategoryActivity,
) : RecyclerView.Adapter<VideoCategoryAdapter.DramaViewHolder>() {

    private val items = ArrayList<PlayletDramaItemUi>()
    private var kind = PlayletFilterKind.CATEGORY

    fun submit(cards: List<PlayletDramaCard>, kind: PlayletFilterKind) {
        this.kind = kind
        items.clear()
        cards.mapTo(items) { it.toDramaItem() }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DramaViewHolder {
        return DramaViewHolder(ItemVideoCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DramaViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            AppUtils.loadVideoCover(item.faceImg, cover)
            name.text = item.title
            desc.text = item.description
            // Tags of a category list, categories of a tag list: the other facet describes the drama.
            val labels = if (kind == PlayletFilterKind.CATEGORY) item.tags else item.classify
            tags.text = labels.filter { it.isNotBlank() }.take(3).joinToString("·")
            tags.visibility = if (tags.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            score.text = item.score.ifBlank { "0.0" } + activity.getString(R.string.score)
            rootView.setOnClickListener { DispatchRunnable(22, activity, item).run() }
        }
    }

    class DramaViewHolder(val binding: ItemVideoCategoryBinding) : RecyclerView.ViewHolder(binding.rootView)
}
