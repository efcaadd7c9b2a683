package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import helpers.ReadCommendClickListener;

import com.listenxs.txsplayer.R;

/**
 * Binds the title, book list and ad container, and routes back and see-more clicks to
 * ReadCommendClickListener.
 */
public class ReadCommendActivity_ViewBinding implements Unbinder {
    public final View backView;
    public final View seeMoreView;

    @UiThread
    public ReadCommendActivity_ViewBinding(final ReadCommendActivity activity, View sourceView) {
        activity.tvTitle = (TextView) t.c_2.c(sourceView, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.recyclerBooks = (RecyclerView) t.c_2.a(t.c_2.b(sourceView, R.id.recyclerBooks, "field 'recyclerBooks'"), R.id.recyclerBooks, "field 'recyclerBooks'", RecyclerView.class);
        activity.nativeContancer = (FrameLayout) t.c_2.a(t.c_2.b(sourceView, R.id.nativeContancer, "field 'nativeContancer'"), R.id.nativeContancer, "field 'nativeContancer'", FrameLayout.class);
        View back = t.c_2.b(sourceView, R.id.back, "method 'onClick'");
        this.backView = back;
        // Index 0 is back and 1 is see more. Both end in the activity's onClick, which tells them
        // apart by view id.
        back.setOnClickListener(new ReadCommendClickListener(activity, 0));
        View seeMore = t.c_2.b(sourceView, R.id.seemorebook, "method 'onClick'");
        this.seeMoreView = seeMore;
        seeMore.setOnClickListener(new ReadCommendClickListener(activity, 1));
    }
}
