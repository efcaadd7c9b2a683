/*
 * Binds the favorites manager's layout into PlayletCollectManageActivity: videoList, loading,
 * selectTv and delete go into the activity's fields. selectTv, delete, back and cancel each get a
 * PlayletCollectClickListener that holds the activity and an index. The four clickable views are
 * kept so unbind can clear their listeners later.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import helpers.PlayletCollectClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.load.LoadingView;

public class PlayletCollectManageActivity_ViewBinding implements Unbinder {
    public final View selectTvView;
    public final View deleteView;
    public final View backView;
    public final View cancelView;

    @UiThread
    public PlayletCollectManageActivity_ViewBinding(final PlayletCollectManageActivity activity, View sourceView) {
        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type.
        activity.videoList = (RecyclerView) Utils.findRequiredViewAsType(sourceView, R.id.videoList, "field 'videoList'", RecyclerView.class);
        activity.loading = (LoadingView) Utils.castView(Utils.findRequiredView(sourceView, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'", LoadingView.class);
        View selectTv = Utils.findRequiredView(sourceView, R.id.selectTv, "field 'selectTv' and method 'click'");
        activity.selectTv = (TextView) Utils.castView(selectTv, R.id.selectTv, "field 'selectTv'", TextView.class);
        this.selectTvView = selectTv;
        // The indexes run selectTv 0, delete 1, back 2 and cancel 3, and are the only value that
        // differs between the four listeners.
        selectTv.setOnClickListener(new PlayletCollectClickListener(activity, 0));
        View delete = Utils.findRequiredView(sourceView, R.id.delete, "field 'delete' and method 'click'");
        activity.delete = (TextView) Utils.castView(delete, R.id.delete, "field 'delete'", TextView.class);
        this.deleteView = delete;
        delete.setOnClickListener(new PlayletCollectClickListener(activity, 1));
        // back and cancel are bound only for clicks; the activity has no field for them.
        View back = Utils.findRequiredView(sourceView, R.id.back, "method 'click'");
        this.backView = back;
        back.setOnClickListener(new PlayletCollectClickListener(activity, 2));
        View cancel = Utils.findRequiredView(sourceView, R.id.cancel, "method 'click'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new PlayletCollectClickListener(activity, 3));
    }

    /** Detaches the click listeners set above. */
    @Override
    public void unbind() {
        // Setting a null listener again is harmless, so a second unbind does not throw; the
        // activity's view fields are left as they are.
        selectTvView.setOnClickListener(null);
        deleteView.setOnClickListener(null);
        backView.setOnClickListener(null);
        cancelView.setOnClickListener(null);
    }
}
