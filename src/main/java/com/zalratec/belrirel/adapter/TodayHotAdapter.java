/*
 * Drives a RecyclerView of hot books, where each row shows name, cover, score with a suffix and
 * category. setDatas swaps in a list of MajorBook and refreshes every row. The BookClickCallback
 * passed to the constructor sits in a final field typed Object. Row clicks go to an a_2 listener
 * built from this adapter and the book.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.cloudbridge.c_2;
import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.adapter.holder.TodayHotHolder;
import com.zalratec.belrirel.beans.major.MajorBook;
import com.zalratec.belrirel.utils.AppUtils;

import callback.BookClickCallback;

import java.util.List;

import app.proxy.StringResUtil;
import app.ranges.ScoreFormatter;

public class TodayHotAdapter extends RecyclerView.Adapter<TodayHotHolder> {

  public final Object host;
  public List items;

  public TodayHotAdapter(BookClickCallback host) {
    this.host = host;
  }

  /**
   * Stores the given list reference without copying it and calls notifyDataSetChanged, so every
   * visible row is rebound; passing null empties the view.
   */
  public void setDatas(List list) {
    this.items = list;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull TodayHotHolder holder, int position) {
    MajorBook book = (MajorBook) items.get(position);
    if (book == null) {
      return;
    }
    TextView bookName = holder.bookName;
    ImageView cover = holder.cover;
    TextView bookScore = holder.bookScore;
    TextView type = holder.bookType;
    bookName.setText(c_2.g(book.xsName));
    AppUtils.loadCoverImage(book.xsCover, cover);
    String score = ScoreFormatter.formatScore(book.xsScore);
    TingShuApp app = TingShuApp.instance;
    bookScore.setText(score + StringResUtil.getString(R.string.score));
    // majCate is shown as it comes, with no formatting or null check.
    type.setText(book.majCate);
    holder.item.setOnClickListener(new a_2(21, this, book));
  }

  @NonNull
  @Override
  public TodayHotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = com.tp.ads.adx.a_2.c(parent, R.layout.item_majorhot, parent, false);
    return new TodayHotHolder(itemView);
  }
}
