/*
 * Holds a play list row's title, an SLoadingIndicatorView named playIcon, the leftOval image and
 * the catlogItem container. It reads the same playTitle, leftOval and catlogItem ids as
 * CatlogHolder and adds only playIcon, so both work over layouts that share those ids.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.musicscaleview.SLoadingIndicatorView;

public class PlayListHolder extends RecyclerView.ViewHolder {
	public final ImageView leftOval;
	public final View catlogItem;
	public final SLoadingIndicatorView playIcon;
	public final TextView title;

	public PlayListHolder(View view) {
		super(view);
		title = view.findViewById(R.id.playTitle);
		playIcon = view.findViewById(R.id.playIcon);
		leftOval = view.findViewById(R.id.leftOval);
		catlogItem = view.findViewById(R.id.catlogItem);
	}
}
