/*
 * Click listener that reloads content on one of two screens and then reports the click to the
 * analytics helper. With type 0 the host must be a SleephelpActivity: it shows its loading view
 * and subscribes to the sleep-help request, with the network work on the RxJava IO scheduler and
 * the result delivered on the main thread. Any other type needs a TagActivity, whose tag books are
 * requested again with the screen's current tag, sex, sort and page size.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.net.HttpManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.belrirel.misc.IdlePresenter;
import app.belrirel.misc.ResponseSubscriber;
import app.belrirel.misc.TagBooksPresenter;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ActionClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The type fixed at construction decides the cast, so pairing a type with the other
        // activity class fails with ClassCastException on the first click.
        if (type == 0) {
            SleephelpActivity activity = (SleephelpActivity) this.activity;
            activity.loading.showLoading();
            IdlePresenter presenter = (IdlePresenter) activity.presenter;
            HttpManager.getInstance().getSleepHelp().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(presenter, 2));
        } else {
            TagActivity activity2 = (TagActivity) this.activity;
            activity2.loading.showLoading();
            // The loading view is also made visible here, which the sleep-help branch does not do.
            activity2.loading.setVisibility(View.VISIBLE);
            TagBooksPresenter presenter2 = (TagBooksPresenter) activity2.presenter;
            int sex = activity2.sex;
            String tagKey = activity2.tagKey;
            String sortType = activity2.sortType;
            // Reads the sort stored on the activity, so a sort picked earlier through the tag bar
            // is kept on retry.
            presenter2.loadTagBooks2(tagKey, sex, 0, activity2.pageSize, false, sortType);
        }
        // Runs after either branch, so every click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
