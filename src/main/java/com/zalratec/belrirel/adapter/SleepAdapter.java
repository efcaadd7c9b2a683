/*
 * Binds MajorBook entries into a RecyclerView of book tiles for SleephelpActivity, showing name,
 * cover, formatted score with a localized suffix, and a click listener on the navigation view. The
 * activity and a span count are fixed at construction. items is a public, untyped list filled
 * later, and every element is cast to MajorBook at bind time.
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
import com.zalratec.belrirel.adapter.holder.SleepHolder;
import com.zalratec.belrirel.beans.major.MajorBook;
import com.zalratec.belrirel.ui.activity.SleephelpActivity;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.List;

import app.proxy.StringResUtil;
import app.ranges.ScoreFormatter;

public class SleepAdapter extends RecyclerView.Adapter<SleepHolder> {
  public List items;
  public final SleephelpActivity activity;
  public final int spanCount;

  public SleepAdapter(SleephelpActivity activity, int spanCount) {
    this.activity = activity;
    this.spanCount = spanCount;
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull SleepHolder holder, int position) {
    // Elements of the raw list are cast without a check, so an element of another type fails here
    // with ClassCastException; null elements return early.
    MajorBook book = (MajorBook) items.get(position);
    if (book == null) {
      return;
    }
    TextView bookName = holder.bookName;
    ImageView cover = holder.cover;
    TextView bookScore = holder.bookScore;
    bookName.setText(c_2.g(book.xsName));
    AppUtils.loadCoverImage(book.xsCover, cover);
    String score = ScoreFormatter.formatScore(book.xsScore);
    TingShuApp app = TingShuApp.instance;
    // The score text is the ScoreFormatter result followed directly by the R.string.score
    // resource, with no separator added here.
    bookScore.setText(score + StringResUtil.getString(R.string.score));
    holder.navigation.setOnClickListener(new a_2(19, this, book));
  }

  @NonNull
  @Override
  public SleepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = com.tp.ads.adx.a_2.c(parent, R.layout.item_sleepbook, parent, false);
    return new SleepHolder(itemView);
  }
}
