/*
 * Shows speaker choices, each with an icon and title, and overlays selection or download state on
 * them. submitList replaces items and redraws every row, and onBindViewHolder first resets every
 * overlay before turning on only those the item's state calls for. showStatus picks the mode: true
 * draws state from SpeakerItemStatus, and false draws only selection. Taps go to an
 * ItemActionClickListener built from the holder, this adapter and the item.
 */
package com.zalratec.belrirel.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.SpeakerItem
import com.zalratec.belrirel.beans.SpeakerItemStatus
import com.zalratec.belrirel.ui.fragment.ItemActionClickListener
import com.zalratec.belrirel.widget.ProgressBar
import com.zalratec.belrirel.utils.AppUtils

class SpeakerAdapter(val context: Context, val showStatus: Boolean, val onSpeakerClick: (SpeakerItem) -> Any) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; replace it through submitList so the view is told
     * of the change.
     */
    val items = ArrayList<SpeakerItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_speaker, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CustomViewHolder
        val item = items[position]
        val root = vh.root
        // Only the first row gets a 16dp start margin; other rows are set back to 0 because a
        // recycled holder may have been the first row before.
        val ll = root.layoutParams as RecyclerView.LayoutParams
        ll.marginStart = AppUtils.dpToPx(if (position == 0) 16 else 0)
        root.layoutParams = ll
        vh.title.text = item.title
        vh.icon.setImageResource(item.iconRes)
        // Every overlay is hidden and the row re-enabled before the state branch, so a holder
        // reused from a downloading or selected row shows nothing left over.
        vh.selectBg.visibility = View.INVISIBLE
        vh.selectIcon.visibility = View.GONE
        vh.maskIcon.visibility = View.GONE
        vh.downIcon.visibility = View.GONE
        vh.retryIcon.visibility = View.GONE
        vh.progressBar.visibility = View.GONE
        vh.itemView.isEnabled = true

        // The title colour is reset here because the non-status branch may have set the selection
        // colour on this holder earlier.
        vh.title.setTextColor(Color.parseColor("#FF333333"))
        if (showStatus) {
            when (item.status) {
                SpeakerItemStatus.READY -> {
                    // A ready item shows overlays only when it is selected.
                    if (item.isSelected) {
                        vh.maskIcon.visibility = View.VISIBLE
                        vh.selectBg.visibility = View.VISIBLE
                        vh.selectIcon.visibility = View.VISIBLE
                    }
                }
                SpeakerItemStatus.NEED_DOWNLOAD -> {
                    vh.maskIcon.visibility = View.VISIBLE
                    vh.downIcon.visibility = View.VISIBLE
                }
                SpeakerItemStatus.DOWNLOADING -> {
                    vh.maskIcon.visibility = View.VISIBLE
                    vh.progressBar.visibility = View.VISIBLE
                    vh.progressBar.progress = item.progress.toFloat()
                    // A disabled row does not deliver taps, so clicks are ignored until the item
                    // is rebound in another state.
                    vh.itemView.isEnabled = false
                }
                SpeakerItemStatus.UNZIPPING -> {
                    vh.maskIcon.visibility = View.VISIBLE
                    vh.progressBar.visibility = View.VISIBLE
                    // Unzipping shows a full bar instead of item.progress.
                    vh.progressBar.progress = 100f
                    vh.itemView.isEnabled = false
                }
                SpeakerItemStatus.ERROR -> {
                    vh.maskIcon.visibility = View.VISIBLE
                    vh.retryIcon.visibility = View.VISIBLE
                }
            }
        } else if (item.isSelected) {
            vh.maskIcon.visibility = View.VISIBLE
            vh.selectBg.visibility = View.VISIBLE
            vh.selectIcon.visibility = View.VISIBLE
            vh.title.setTextColor(Color.parseColor("#FFFF4F53"))
        }

        vh.itemView.setOnClickListener(ItemActionClickListener(vh, 2, this, item))
    }

    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: ConstraintLayout = view.findViewById(R.id.root)!!
        val selectBg: ImageFilterView = view.findViewById(R.id.itemSelectBg)!!
        val icon: ImageFilterView = view.findViewById(R.id.itemIv)!!
        val maskIcon: ImageFilterView = view.findViewById(R.id.itemMaskIv)!!
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)!!
        val selectIcon: ImageView = view.findViewById(R.id.itemSelectIv)!!
        val downIcon: ImageView = view.findViewById(R.id.downIv)!!
        val retryIcon: ImageView = view.findViewById(R.id.retryIv)!!
        val title: TextView = view.findViewById(R.id.itemTv)!!
    }

    /**
     * Copies the list's elements into items, so later changes to the caller's list are not seen
     * until submitList runs again; every row is redrawn, even unchanged ones.
     */
    fun submitList(list: List<SpeakerItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
