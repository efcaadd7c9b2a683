package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import helpers.PlayletCollectClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

/**
 * Binds PlayletCollectManageActivity's views and routes the four clickable views to one
 * PlayletCollectClickListener each, told apart by an index.
 */
public class PlayletCollectManageActivity_ViewBinding implements Unbinder {
    public final View selectTvView;
    public final View deleteView;
    public final View backView;
    public final View cancelView;

    @UiThread
    public PlayletCollectManageActivity_ViewBinding(final PlayletCollectManageActivity activity, View sourceView) {
        activity.videoList = (RecyclerView) t.c_2.c(sourceView, R.id.videoList, "field 'videoList'", RecyclerView.class);
        activity.loading = (LoadingView) t.c_2.a(t.c_2.b(sourceView, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
        View selectTv = t.c_2.b(sourceView, R.id.selectTv, "field 'selectTv' and method 'click'");
        activity.selectTv = (TextView) t.c_2.a(selectTv, R.id.selectTv, "field 'selectTv'", TextView.class);
        this.selectTvView = selectTv;
        // Index 0 select, 1 delete, 2 back, 3 cancel. The listener maps these indexes to actions,
        // so both sides must agree.
        selectTv.setOnClickListener(new PlayletCollectClickListener(activity, 0));
        View delete = t.c_2.b(sourceView, R.id.delete, "field 'delete' and method 'click'");
        activity.delete = (TextView) t.c_2.a(delete, R.id.delete, "field 'delete'", TextView.class);
        this.deleteView = delete;
        delete.setOnClickListener(new PlayletCollectClickListener(activity, 1));
        // back and cancel are looked up only to attach listeners, so the activity holds no field
        // for them.
        View back = t.c_2.b(sourceView, R.id.back, "method 'click'");
        this.backView = back;
        back.setOnClickListener(new PlayletCollectClickListener(activity, 2));
        View cancel = t.c_2.b(sourceView, R.id.cancel, "method 'click'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new PlayletCollectClickListener(activity, 3));
    }
}
