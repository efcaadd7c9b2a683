/*
 * Looks up the views that the batch-manage layout needs and writes the typed ones into the
 * activity's collectList, loading, selectTv and delete fields. Four clickable views each get a
 * ManageClickListener that holds the activity and an index from 0 to 3. The binding also keeps
 * those four views in final fields.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import helpers.ManageClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class ManageManageActivity_ViewBinding implements Unbinder {
    public final View selectTvView;
    public final View deleteView;
    public final View backView;
    public final View cancelView;

    @UiThread
    public ManageManageActivity_ViewBinding(final ManageManageActivity activity, View sourceView) {
        // Utils.findRequiredView* throws when the id is absent from the layout or the view has
        // another type, so a mismatched layout fails here at bind time instead of later.
        activity.collectList = (RecyclerView) Utils.findRequiredViewAsType(sourceView, R.id.collectList, "field 'collectList'", RecyclerView.class);
        activity.loading = (LoadingView) Utils.castView(Utils.findRequiredView(sourceView, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
        View selectTv = Utils.findRequiredView(sourceView, R.id.selectTv, "field 'selectTv' and method 'click'");
        activity.selectTv = (TextView) Utils.castView(selectTv, R.id.selectTv, "field 'selectTv'", TextView.class);
        this.selectTvView = selectTv;
        // The index order is selectTv 0, delete 1, back 2 and cancel 3, and the index is the only
        // value that differs between the four listeners.
        selectTv.setOnClickListener(new ManageClickListener(activity, 0));
        View delete = Utils.findRequiredView(sourceView, R.id.delete, "field 'delete' and method 'click'");
        activity.delete = (TextView) Utils.castView(delete, R.id.delete, "field 'delete'", TextView.class);
        this.deleteView = delete;
        delete.setOnClickListener(new ManageClickListener(activity, 1));
        // back and cancel have no activity field; they are looked up only to attach a click
        // listener.
        View back = Utils.findRequiredView(sourceView, R.id.back, "method 'click'");
        this.backView = back;
        back.setOnClickListener(new ManageClickListener(activity, 2));
        View cancel = Utils.findRequiredView(sourceView, R.id.cancel, "method 'click'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new ManageClickListener(activity, 3));
    }

    @Override
    public void unbind() {
    }
}
