/*
 * Binds ReadCommendActivity's tvTitle, recyclerBooks and nativeContancer fields from the layout.
 * back and seemorebook get a ReadCommendClickListener with the activity and index 0 or 1. The
 * binding keeps the activity as target so unbind can clear those fields and listeners once.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import helpers.ReadCommendClickListener;

import com.listenxs.txsplayer.R;

public class ReadCommendActivity_ViewBinding implements Unbinder {
    public final View backView;
    public final View seeMoreView;
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private ReadCommendActivity target;

    @UiThread
    public ReadCommendActivity_ViewBinding(final ReadCommendActivity activity, View sourceView) {
        this.target = activity;
        activity.tvTitle = (TextView) Utils.findRequiredViewAsType(sourceView, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.recyclerBooks = (RecyclerView) Utils.castView(Utils.findRequiredView(sourceView, R.id.recyclerBooks, "field 'recyclerBooks'"), R.id.recyclerBooks, "field 'recyclerBooks'", RecyclerView.class);
        activity.nativeContancer = (FrameLayout) Utils.castView(Utils.findRequiredView(sourceView, R.id.nativeContancer, "field 'nativeContancer'"), R.id.nativeContancer, "field 'nativeContancer'", FrameLayout.class);
        // back and seemorebook are looked up only for clicks and get no activity field.
        View back = Utils.findRequiredView(sourceView, R.id.back, "method 'onClick'");
        this.backView = back;
        back.setOnClickListener(new ReadCommendClickListener(activity, 0));
        View seeMore = Utils.findRequiredView(sourceView, R.id.seemorebook, "method 'onClick'");
        this.seeMoreView = seeMore;
        seeMore.setOnClickListener(new ReadCommendClickListener(activity, 1));
    }

    @Override
    public void unbind() {
        ReadCommendActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above catches any later call.
        this.target = null;
        target.tvTitle = null;
        target.recyclerBooks = null;
        target.nativeContancer = null;
        backView.setOnClickListener(null);
        seeMoreView.setOnClickListener(null);
    }
}
