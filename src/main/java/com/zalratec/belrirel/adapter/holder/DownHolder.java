/*
 * Caches a download row's ivCover image, tvTitle text, tvDownloadPg text and ivDelete image.
 * Progress is a TextView here, so adapters set it as text and not as a bar value.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

public class DownHolder extends RecyclerView.ViewHolder {
	public final ImageView cover;
	public final TextView title;
	public final TextView downloadProgress;
	public final ImageView delete;

	public DownHolder(View view) {
		super(view);
		cover = view.findViewById(R.id.ivCover);
		title = view.findViewById(R.id.tvTitle);
		downloadProgress = view.findViewById(R.id.tvDownloadPg);
		delete = view.findViewById(R.id.ivDelete);
	}
}
