/*
 * Shows a list of text tags in a RecyclerView, where each row inflates item_recommend_tag and
 * displays the string at the same index of the public tags list.
 */
package com.zalratec.belrirel.ui.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.listenxs.txsplayer.R

class RecommendTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val tags = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_tag, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tagHolder = holder as TagViewHolder
        tagHolder.tagView.text = tags[position]
    }

    override fun getItemCount(): Int = tags.size

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast requires the inflated layout's root view to be a TextView; any other root
         * throws ClassCastException when the holder is created.
         */
        val tagView: TextView = view as TextView
    }
}
