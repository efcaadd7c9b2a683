/*
 * Binds the activity's views from the given source view and installs its click listeners. Each
 * lookup assigns a field of the target directly. A view that is both a field and a click target is
 * found once, cast into the field and given a listener. The eight click targets each receive a
 * ClickListener with their own index from 0 to 7 and are kept in this object's final fields.
 * playNum is the one field looked up with findOptionalViewAsType, so a layout without it leaves
 * the field null instead of failing.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import callback.ClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.BookInfoItem;
import com.zalratec.belrirel.widget.ExpandLayout;
import com.zalratec.belrirel.widget.RatingBarItem;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.scroll.YScrollview;
import com.zalratec.belrirel.widget.tags.TagsLayout;

public class BookInfoActivity_ViewBinding implements Unbinder {
  /**
   * One field for each view given a ClickListener; all are assigned only in the constructor.
   */
  public final View addToCollectView;

  public final View backBlackView;

  public final View hearView;

  public final View moreView;

  public final View backView;

  public final View startReadView;

  public final View feedbackView;

  public final View feedbackBlackView;

  @UiThread
  public BookInfoActivity_ViewBinding(final BookInfoActivity target, View source) {
    View view;
    target.playNum = Utils.findOptionalViewAsType(source, R.id.playNum, "field 'playNum'", BookInfoItem.class);
    target.bookLength = Utils.findRequiredViewAsType(source, R.id.bookLength, "field 'bookLength'", BookInfoItem.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", RatingBarItem.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookTitle, "field 'bookTitle'", TextView.class);
    target.bookWriter = Utils.findRequiredViewAsType(source, R.id.bookWriter, "field 'bookWriter'", TextView.class);
    target.isWrittingNow = Utils.findRequiredViewAsType(source, R.id.isWrittingNow, "field 'isWrittingNow'", TextView.class);
    target.bigcate = Utils.findRequiredViewAsType(source, R.id.bigcate, "field 'bigcate'", TextView.class);
    target.smallcate = Utils.findRequiredViewAsType(source, R.id.smallcate, "field 'smallcate'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", ExpandLayout.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TagsLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The description string names both the field and the click method, because this one view
    // serves as both.
    view = Utils.findRequiredView(source, R.id.addtocollect, "field 'addtocollect' and method 'click'");
    target.addtocollect = Utils.castView(view, R.id.addtocollect, "field 'addtocollect'", TextView.class);
    addToCollectView = view;
    // The second argument tells the eight listeners apart; addtocollect gets 0, and the later
    // targets count up in order of binding.
    view.setOnClickListener(new ClickListener(target, 0));
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingView.class);
    // introBg, statusbar and bar are bound as plain View with no cast, matching their declared
    // View type in the activity.
    target.introBg = Utils.findRequiredView(source, R.id.introBg, "field 'introBg'");
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    view = Utils.findRequiredView(source, R.id.ivBackBlack, "field 'backBlack' and method 'click'");
    target.backBlack = view;
    backBlackView = view;
    view.setOnClickListener(new ClickListener(target, 1));
    target.titleTop = Utils.findRequiredViewAsType(source, R.id.titleTop, "field 'titleTop'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scrollview'", YScrollview.class);
    view = Utils.findRequiredView(source, R.id.ivFeedbackBlack, "field 'ivFeedbackBlack' and method 'click'");
    target.ivFeedbackBlack = view;
    feedbackBlackView = view;
    view.setOnClickListener(new ClickListener(target, 2));
    target.rl_s_content = Utils.findRequiredViewAsType(source, R.id.rl_s_content, "field 'rl_s_content'", RelativeLayout.class);
    target.recommendContainer = Utils.findRequiredViewAsType(source, R.id.recommend_container, "field 'recommendContainer'", ViewGroup.class);
    target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
    // The remaining targets have no field in the activity; only this binding keeps a reference to
    // them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
    backView = view;
    view.setOnClickListener(new ClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.startRead, "method 'click'");
    startReadView = view;
    view.setOnClickListener(new ClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.hear, "method 'click'");
    hearView = view;
    view.setOnClickListener(new ClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.ivFeedback, "method 'click'");
    feedbackView = view;
    view.setOnClickListener(new ClickListener(target, 6));
    view = Utils.findRequiredView(source, R.id.more, "method 'click'");
    moreView = view;
    view.setOnClickListener(new ClickListener(target, 7));
  }

  @Override
  public void unbind() {
  }
}
