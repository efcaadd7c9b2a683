package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tags.TagsLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import clicks.ViewClickListener;
import butterknife.internal.Utils;

/**
 * Binds LeiBieBookActivity's views; each lookup is required, so a layout without one of these ids
 * fails at bind time.
 */
public class LeiBieBookActivity_ViewBinding implements Unbinder {
    @UiThread
    public LeiBieBookActivity_ViewBinding(LeiBieBookActivity activity, View view) {
        // The title id is taken from butterknife.R, while every other id comes from the app's R,
        // so the two resource sets have to agree on this id.
        activity.title = (TextView) Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        activity.recyclerBooks = (RecyclerView) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.recyclerBooks, "field 'recyclerBooks'"),
                com.listenxs.txsplayer.R.id.recyclerBooks, "field 'recyclerBooks'", RecyclerView.class);
        activity.nowLeiBie = (TextView) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.nowLeiBie, "field 'nowLeiBie'"),
                com.listenxs.txsplayer.R.id.nowLeiBie, "field 'nowLeiBie'", TextView.class);
        activity.nowSmall = (TextView) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.nowSmall, "field 'nowSmall'"),
                com.listenxs.txsplayer.R.id.nowSmall, "field 'nowSmall'", TextView.class);
        // topLeibie is both an activity field and a click target; code 0 sends the click to the
        // activity's click handler.
        topLeibieView = activity.topLeibie = Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.topLeibie, "field 'topLeibie' and method 'click'");
        topLeibieView.setOnClickListener(new ViewClickListener(activity, 0));
        activity.loading = (LoadingView) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.loading, "field 'loading'"),
                com.listenxs.txsplayer.R.id.loading, "field 'loading'", LoadingView.class);
        activity.leibieLoading = (LoadingView) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.leibieLoading, "field 'leibieLoading'"),
                com.listenxs.txsplayer.R.id.leibieLoading, "field 'leibieLoading'", LoadingView.class);
        activity.refreshLayout = (SmartRefreshLayout) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.refreshLayout, "field 'refreshLayout'"),
                com.listenxs.txsplayer.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.tagsTop = (TagsLayout) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.tagsTop, "field 'tagsTop'"),
                com.listenxs.txsplayer.R.id.tagsTop, "field 'tagsTop'", TagsLayout.class);
        activity.tagsBottom = (TagsLayout) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.tagsBottom, "field 'tagsBottom'"),
                com.listenxs.txsplayer.R.id.tagsBottom, "field 'tagsBottom'", TagsLayout.class);
        activity.abl = (AppBarLayout) Utils.castView(Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.abl, "field 'abl'"),
                com.listenxs.txsplayer.R.id.abl, "field 'abl'", AppBarLayout.class);
        // Back has no activity field and is kept here only for its listener; code 1 sends the
        // click to the activity.
        backView = Utils.findRequiredView(view, com.listenxs.txsplayer.R.id.back, "method 'onButtonClick' and method 'click'");
        backView.setOnClickListener(new ViewClickListener(activity, 1));
    }

    /**
     * References are kept so the listeners can be removed when unbinding.
     */
    public final View topLeibieView;
    public final View backView;

    /**
     * Listeners and fields are left in place on unbind.
     */
    @Override
    public void unbind() {
    }
}
