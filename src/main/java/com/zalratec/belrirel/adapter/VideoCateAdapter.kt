/*
 * Lists category filters as section titles followed by selectable options, all held in items as
 * FilterItem values. getItemViewType maps Title to 0 and Option to 1, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the item back according to the holder's class.
 * The casts hold only while the item at each position still has the type its holder was created
 * for.
 */
package com.zalratec.belrirel.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.a_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.databinding.ItemVideoCateBinding
import com.zalratec.belrirel.databinding.ItemVideoCateTitleBinding
import com.zalratec.belrirel.utils.ViewMarginUtils
import app.video.category.FilterItem
import app.video.category.Option
import app.video.category.Title
import listeners.EosItem

class VideoCateAdapter(val onItemClick: EosItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<FilterItem>()

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so every FilterItem is either a Title or an Option.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Title -> 0
            is Option -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_video_cate_title, parent, false)
                TitleViewHolder(ItemVideoCateTitleBinding.bind(view))
            }
            1 -> {
                val view = inflater.inflate(R.layout.item_video_cate, parent, false)
                CateViewHolder(ItemVideoCateBinding.bind(view))
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                // The cast is sound because a TitleViewHolder exists only for view type 0, which
                // only a Title returns.
                val item = items[position] as Title
                with(holder.binding) {
                    name.text = item.title
                    // The top margin is 6dp for the first title and 12dp for later ones, converted
                    // with the system display metrics; e.g. at density 2.0, 12dp becomes 24px.
                    ViewMarginUtils.setMargins(
                        root,
                        -1,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            if (position == 0) 6f else 12f,
                            Resources.getSystem().displayMetrics
                        ).toInt(),
                        -1,
                        -1
                    )
                }
            }
            is CateViewHolder -> {
                val item = items[position] as Option
                with(holder.binding) {
                    name.text = item.option.name
                    // The listener gets this adapter and the Option, and it is set again on each
                    // bind so a recycled row reports the option it now shows.
                    rootView.setOnClickListener(a_2(22, this@VideoCateAdapter, item))
                }
            }
            else -> throw IllegalArgumentException("Unknown ViewHolder type")
        }
    }

    class TitleViewHolder(val binding: ItemVideoCateTitleBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class CateViewHolder(val binding: ItemVideoCateBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
