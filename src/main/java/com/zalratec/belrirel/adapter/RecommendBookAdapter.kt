/*
 * Shows a fixed list of recommended books for BookInfoActivity, each with its cover, name and
 * subcategory. books comes in through the constructor and is never reassigned here, so showing
 * another set means building a new adapter.
 */
package com.zalratec.belrirel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.appevents.cloudbridge.c_2
import com.google.android.material.snackbar.a_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.ui.activity.BookInfoActivity

class RecommendBookAdapter(val activity: BookInfoActivity, val books:List<HearBook>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return books.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CustomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommend_book, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CustomViewHolder
        val item = books[position]
        // Glide shows the grey placeholder while loading and the default cover if the load fails;
        // targeting vh.cover ties the request to that view, so a recycled row's earlier load is
        // replaced.
        Glide.with(vh.cover).load(item.xsCover).placeholder(R.color.colorD8D8D8).error(R.mipmap.ic_default_cover).into(vh.cover)
        vh.name.text = c_2.g(item.xsName)
        // The author field shows subCate, not an author name.
        vh.author.text = item.subCate
        vh.itemView.setOnClickListener(a_2(16, item, this))
    }

    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover = view.findViewById<ImageFilterView>(R.id.cover)
        val name = view.findViewById<TextView>(R.id.name)
        val author = view.findViewById<TextView>(R.id.author)
    }
}
