/*
 * Shows sleep-help content in three two-column lists that are filled from one network response.
 * initView builds each list with its own adapter, and initData requests the data on the IO
 * scheduler. A ResponseSubscriber tied to the presenter receives the result on the main thread.
 * Results are shown through showSleepData, which fills all three adapters or shows the empty
 * state, and through showLoadError. The adapters must exist before showSleepData runs, because it
 * writes straight into them.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.Intent;
import android.content.Context;
import app.belrirel.misc.IdlePresenter;
import app.belrirel.misc.ResponseSubscriber;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import layout.ColumnLayoutManager;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.SleepAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.sleep.SleepRoot;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.widget.load.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.BasePresenter;
import io.reactivex.schedulers.Schedulers;
import views.SleepHelpView;

public class SleephelpActivity extends BaseActivity<IdlePresenter>
        implements SleepHelpView {

    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.sleephelper1)
    RecyclerView sleephelper1;
    @BindView(R.id.sleephelper2)
    RecyclerView sleephelper2;
    @BindView(R.id.sleephelper3)
    RecyclerView sleephelper3;
    @BindView(R.id.loading)
    LoadingView loading;

    public SleepAdapter adapter1;
    public SleepAdapter adapter2;
    public SleepAdapter adapter3;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SleephelpActivity.class));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new IdlePresenter(2);
    }

    @OnClick({R.id.ivBack})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }

    }

    @Override
    public final void initData() {
        final IdlePresenter presenter = (IdlePresenter) this.presenter;
        // The request runs on the IO scheduler and is observed on the main thread, so whatever
        // handles the result may safely touch views.
        HttpManager.getInstance().getSleepHelp().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(presenter, 2));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sleep_helper;
    }

    @Override
    public final void initView() {
        // Each list gets a two-column layout manager and an adapter with its own index (0, 1 or
        // 2). Later, adapter1 receives xlzy, adapter2 receives wags and adapter3 receives eths.
        sleephelper1.setLayoutManager(new ColumnLayoutManager(this, 2, 1));
        adapter1 = new SleepAdapter(this, 0);
        sleephelper1.setAdapter(adapter1);

        sleephelper2.setLayoutManager(new ColumnLayoutManager(this, 2, 2));
        adapter2 = new SleepAdapter(this, 1);
        sleephelper2.setAdapter(adapter2);

        sleephelper3.setLayoutManager(new ColumnLayoutManager(this, 2, 3));
        adapter3 = new SleepAdapter(this, 2);
        sleephelper3.setAdapter(adapter3);

        // Retry on the loading view is wired to an ActionClickListener built with this activity
        // and code 0.
        loading.setRetryListener(new ActionClickListener(this, 0));

        setLightStatusBar();
        kotlin.collections.n_2.u("sleep_list_show");
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), true);
    }

    public final void showSleepData(SleepRoot sleepRoot) {
        // All three lists are required. If the response, its data, or any one of eths, xlzy and
        // wags is null, nothing is assigned and the empty state is shown, so partly filled lists
        // never appear.
        if(sleepRoot!=null && sleepRoot.data!=null) {
            if(sleepRoot.data.eths!=null) {
                if(sleepRoot.data.xlzy!=null && sleepRoot.data.wags!=null) {
                    // Items are replaced by reference, and each adapter is told to redraw its
                    // whole data set.
                    adapter1.items = sleepRoot.data.xlzy;
                    adapter1.notifyDataSetChanged();
                    adapter2.items = sleepRoot.data.wags;
                    adapter2.notifyDataSetChanged();
                    adapter3.items = sleepRoot.data.eths;
                    adapter3.notifyDataSetChanged();
                    loading.showContent();
                    return;
                }
            }
        }

        loading.showEmpty();
    }

    /**
     * Switches the shared loading view to its error state, where the retry listener set in
     * initView applies.
     */
    public final void showLoadError() {
        loading.showError();
    }

}
