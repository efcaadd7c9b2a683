/*
 * Binds MajorFragment's banner, two lists and loading view by id, then wires the four shortcut
 * views to click listeners. Each shortcut view is kept in a field and given a ClickForwarder with
 * its own index, 0 to 3 in the order diantai, leibie, ranking and sleepbook, which are the same
 * ids MajorFragment.click switches on. A missing id or a wrong view type throws at bind time.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.bannerview.BannerViewPager;
import com.zalratec.belrirel.widget.load.LoadingView;

public class MajorFragment_ViewBinding implements Unbinder {
    /**
     * Held for the life of the binding; unbind leaves their listeners attached.
     */
    public final View diantaiView;
    public final View leibieView;
    public final View rankingView;
    public final View sleepbookView;

    @UiThread
    public MajorFragment_ViewBinding(MajorFragment majorFragment, View view) {
        majorFragment.majorBanner = Utils.findRequiredViewAsType(view, R.id.majorBanner, "field 'majorBanner'", BannerViewPager.class);
        majorFragment.goodList = Utils.castView(Utils.findRequiredView(view, R.id.goodList, "field 'goodList'"),
                R.id.goodList, "field 'goodList'", RecyclerView.class);
        majorFragment.todayList = Utils.castView(Utils.findRequiredView(view, R.id.todayList, "field 'todayList'"),
                R.id.todayList, "field 'todayList'", RecyclerView.class);
        majorFragment.loading = Utils.castView(Utils.findRequiredView(view, R.id.loading, "field 'loading'"),
                R.id.loading, "field 'loading'", LoadingView.class);

        // The method 'click' text names the target method in the error message if the view is
        // absent.
        this.diantaiView = Utils.findRequiredView(view, R.id.diantai, "method 'click'");
        diantaiView.setOnClickListener(new ClickForwarder(majorFragment, 0));
        this.leibieView = Utils.findRequiredView(view, R.id.leibie, "method 'click'");
        leibieView.setOnClickListener(new ClickForwarder(majorFragment, 1));
        this.rankingView = Utils.findRequiredView(view, R.id.ranking, "method 'click'");
        rankingView.setOnClickListener(new ClickForwarder(majorFragment, 2));
        this.sleepbookView = Utils.findRequiredView(view, R.id.sleepbook, "method 'click'");
        sleepbookView.setOnClickListener(new ClickForwarder(majorFragment, 3));
    }

    @Override
    public void unbind() {
    }
}
