/*
 * Holds the list of report reasons and binds each to a row whose text and icon show the reason's
 * selected flag. update replaces the whole list and redraws it, and a row tap passes its item to
 * the ReportItemSelectListener, which changes selection and asks the adapter to redraw.
 */
package com.zalratec.belrirel.ui.video.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratec.belrirel.beans.feedback.FeedbackReport
import com.zalratec.belrirel.databinding.ItemFeedbackVideoBinding

class ReportVideoAdapter(
    val onItemClick: ReportItemSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<FeedbackReport>()

    fun update(list: List<FeedbackReport>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CustomViewHolder
        val item = items[position]
        holder.binding.tvFeedbackReport.text = com.facebook.appevents.cloudbridge.c_2.g(item.name)
        holder.binding.tvFeedbackReport.isSelected = item.selected
        holder.binding.ivFeedbackReport.isSelected = item.selected
        // The listener is reset on each bind so a recycled row reports the item now at its
        // position.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomViewHolder(ItemFeedbackVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class CustomViewHolder(val binding: ItemFeedbackVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
