package com.zalratec.belrirel.ui.video.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.video.category.CateOptionItem
import app.video.category.ItemClickListener
import com.listenxs.txsplayer.R

/**
 * A row of filter chips; the chip whose id is the selected value is shown selected. Taps go to
 * onOptionClick with the option and its position.
 */
class CateOptionAdapter(
    val context: Context,
    private val onOptionClick: (CateOptionItem, Int) -> Unit,
) : RecyclerView.Adapter<CateOptionAdapter.OptionViewHolder>() {

    private val items = ArrayList<CateOptionItem>()
    private var selectedValue: String? = null

    fun setItems(options: List<CateOptionItem>) {
        items.clear()
        items.addAll(options)
        notifyDataSetChanged()
    }

    fun setSelectValue(value: String?) {
        if (selectedValue == value) return
        selectedValue = value
        notifyDataSetChanged()
    }

    /** Position of the option with this id, -1 when absent. */
    fun indexOf(value: String?): Int = if (value == null) -1 else items.indexOfFirst { it.id == value }

    fun onOptionSelected(item: CateOptionItem, position: Int) {
        onOptionClick(item, position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cate_option, parent, false)
        return OptionViewHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.title
        holder.name.isSelected = item.id == selectedValue
        holder.name.setOnClickListener(ItemClickListener(this, position, item, 0))
    }

    class OptionViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
