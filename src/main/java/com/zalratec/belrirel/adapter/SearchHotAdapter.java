/*
 * Lists hot search strings in a RecyclerView, one SearchHotHolder per entry of items. Each row's
 * background gets an a_2 listener that receives this adapter and the string. The items and
 * fragment fields are public and assigned by the owner, and a null items list shows nothing.
 */
package com.zalratec.belrirel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.SearchHotHolder;
import com.zalratec.belrirel.ui.fragment.PlayletFragmentCallbacks;

import java.util.ArrayList;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotHolder> {
	public ArrayList<String> items;
	public PlayletFragmentCallbacks fragment;

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull SearchHotHolder holder, int position) {
		String hot = items.get(position);
		// Null and empty strings both skip binding entirely, leaving the recycled row's earlier
		// text and click listener in place.
		if (TextUtils.isEmpty(hot)) {
			return;
		}
		TextView tvHotName = holder.hotName;
		View lyBackground = holder.rlBackground;
		tvHotName.setText(c_2.g(hot));
		lyBackground.setOnClickListener(new a_2(18, this, hot));
	}

	@NonNull
	@Override
	public SearchHotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = com.tp.ads.adx.a_2.c(parent, R.layout.item_searchhot, parent, false);
		return new SearchHotHolder(itemView);
	}
}
