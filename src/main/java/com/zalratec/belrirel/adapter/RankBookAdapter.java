/*
 * Renders RankingBook entries for RankingFragment. Each row shows a cover, a processed name, a
 * category and author line, a score with suffix, a chapter count with suffix and a reader count.
 * items and fragment are public fields set by the owner, and nothing here notifies on change.
 */
package com.zalratec.belrirel.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.RankBookHolder;
import com.zalratec.belrirel.beans.ranking.RankingBook;
import com.zalratec.belrirel.ui.fragment.RankingFragment;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.List;

import app.proxy.StringResUtil;
import app.ranges.ScoreFormatter;

public class RankBookAdapter extends RecyclerView.Adapter {

    public List items;
    public RankingFragment fragment;

    public RankBookAdapter() {
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {


        RankBookHolder h = (RankBookHolder) holder;
        RankingBook item = (RankingBook) this.items.get(pos);
        // Null entries are skipped, so the recycled row keeps all of its old fields.
        if (item == null) {

        } else {

            AppUtils.loadCoverImage(item.xsCover, h.cover);
            String name =
                    c_2.g(item.xsName);
            h.title.setText(name);

            // Category and author are joined by a middle dot; majCate "A" with xsAuthor "B" gives
            // "A·B".
            String desc = item.majCate +
                    "·" + item.xsAuthor;
            h.desc.setText(desc);

            TextView textView = h.score;
            // The formatted score and the localized score suffix are joined with no space between
            // them.
            String str = ScoreFormatter.formatScore(item.xsScore)
                    + StringResUtil.getString(R.string.score);
            textView.setText(str);

            // Reuses the same local for the chapter view; the chapter count is followed directly
            // by the chaptercurr suffix.
            textView = h.pages;
            str = item.chapterNum +
                    StringResUtil.getString(R.string.chaptercurr);
            textView.setText(str);

            String count =
                    ScoreFormatter.formatPersonCount(item.playView);

            h.readers.setText(count);

            // The click captures the entry instead of the position.
            h.rankItem.setOnClickListener(new com.google.android.material.snackbar.a_2(13, this, item));




        }

    }


    public final @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankBookHolder(com.tp.ads.adx.a_2.c(parent, R.layout.item_rankbooks,
                parent, false));
    }

    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
