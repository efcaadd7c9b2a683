/*
 * Shows the books for a tag: each LeiBieBook in items becomes a TagBookHolder row with name, tags
 * in a TagsLayout, author, cover, chapter count, score and play count. Tag taps go to a
 * MultiHolder built from this adapter, the book and false. Taps on the whole row go to an a_2
 * listener. items and activity are public and set from outside, and a null list shows no rows.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.adapter.holder.TagBookHolder;
import com.zalratec.belrirel.beans.leibie.LeiBieBook;
import com.zalratec.belrirel.ui.activity.TagActivity;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.widget.tags.TagsLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.MultiHolder;

import app.proxy.StringResUtil;

import app.ranges.ScoreFormatter;

public class TagBookAdapter extends RecyclerView.Adapter<TagBookHolder> {
  public ArrayList<LeiBieBook> items;
  public TagActivity activity;

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull TagBookHolder holder, int position) {
    LeiBieBook value = (LeiBieBook) items.get(position);
    if (value == null) {
      return;
    }
    TextView bookName = holder.bookName;
    TagsLayout tagsLayout = holder.tagsLayout;
    bookName.setText(value.xsName);
    // At most four tags are shown; a placeholder stands in when there are none.
    List<String> tags = new ArrayList<>();
    if (value.xsTag == null || value.xsTag.isEmpty()) {
      TingShuApp app = TingShuApp.instance;
      tags.add(StringResUtil.getString(R.string.notags));
    } else {
      // When tags exist, the layout gets the book's own list or, above four, a subList view of it.
      // With six tags it receives elements 0 to 3, which stay backed by xsTag and are not copied.
      tags = value.xsTag;
      if (tags.size() > 4) tags = tags.subList(0, 4);
    }
    tagsLayout.setTags(tags);
    tagsLayout.setOnTagClickListener(new MultiHolder(this,value,false));
    TextView bookWriter = holder.bookWriter;
    bookWriter.setText(value.xsAuthor);
    ImageView bookCover = holder.bookCover;
    AppUtils.loadCoverImage(value.xsCover, bookCover);
    TextView chapterNum = holder.chapterNum;
    TingShuApp app = TingShuApp.instance;
    // The chapter count is joined directly to the R.string.chaptercurr text, so 120 chapters shows
    // as 120 followed by that string.
    chapterNum.setText(value.chapterNum + StringResUtil.getString(R.string.chaptercurr));
    TextView score = holder.score;
    score.setText(ScoreFormatter.formatScore(value.xsScore));
    TextView popular = holder.popularity;
    popular.setText(ScoreFormatter.formatPersonCount(value.playView));
    View rl = holder.bookItem;
    rl.setOnClickListener(new a_2(20, this, value));
  }

  @NonNull
  @Override
  public TagBookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = com.tp.ads.adx.a_2.c(parent, R.layout.item_tagbooks, parent, false);
    return new TagBookHolder(itemView);
  }
}
