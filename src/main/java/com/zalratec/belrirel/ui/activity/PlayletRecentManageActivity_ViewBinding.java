/*
 * Binds PlayletRecentManageActivity's layout: recentList, loading, selectTv, delete and the top
 * header go into the activity's fields. selectTv, delete, back and cancel each receive a
 * PlayletRecentClickListener with the activity and an index. The clickable views stay in final
 * fields so unbind can detach their listeners.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import helpers.PlayletRecentClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class PlayletRecentManageActivity_ViewBinding implements Unbinder {
    public final View selectTvView;
    public final View deleteView;
    public final View backView;
    public final View cancelView;

    @UiThread
    public PlayletRecentManageActivity_ViewBinding(final PlayletRecentManageActivity activity, View sourceView) {
        // A missing id or a view of another type makes these required lookups throw while binding.
        activity.recentList = (RecyclerView) Utils.findRequiredViewAsType(sourceView, R.id.recentList, "field 'recentList'", RecyclerView.class);
        activity.loading = (LoadingView) Utils.castView(Utils.findRequiredView(sourceView, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
        View selectTv = Utils.findRequiredView(sourceView, R.id.selectTv, "field 'selectTv' and method 'click'");
        activity.selectTv = (TextView) Utils.castView(selectTv, R.id.selectTv, "field 'selectTv'", TextView.class);
        this.selectTvView = selectTv;
        // The indexes are selectTv 0, delete 1, back 2 and cancel 3.
        selectTv.setOnClickListener(new PlayletRecentClickListener(activity, 0));
        View delete = Utils.findRequiredView(sourceView, R.id.delete, "field 'delete' and method 'click'");
        activity.delete = (TextView) Utils.castView(delete, R.id.delete, "field 'delete'", TextView.class);
        this.deleteView = delete;
        delete.setOnClickListener(new PlayletRecentClickListener(activity, 1));
        // top is looked up only as a field; it gets no listener.
        activity.top = (TextView) Utils.castView(Utils.findRequiredView(sourceView, R.id.top, "field 'top'"), R.id.top, "field 'top'", TextView.class);
        // back and cancel have no activity field and are looked up only for clicks.
        View back = Utils.findRequiredView(sourceView, R.id.back, "method 'click'");
        this.backView = back;
        back.setOnClickListener(new PlayletRecentClickListener(activity, 2));
        View cancel = Utils.findRequiredView(sourceView, R.id.cancel, "method 'click'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new PlayletRecentClickListener(activity, 3));
    }

    /** Detaches the click listeners set above. */
    @Override
    public void unbind() {
        // Only listeners are cleared; recentList, loading, selectTv, delete and top stay set on
        // the activity, and repeating the call does not throw.
        selectTvView.setOnClickListener(null);
        deleteView.setOnClickListener(null);
        backView.setOnClickListener(null);
        cancelView.setOnClickListener(null);
    }
}
