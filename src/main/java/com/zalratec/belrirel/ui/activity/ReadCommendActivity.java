/*
 * Shows a two-column list of recommended books under a title passed in the intent. initData reads
 * a cached list keyed by the reader's sex setting and shows it at once if present. It then
 * requests a new list from HttpManager on an io thread and hands the result, on the main thread,
 * to a MajorCommendObserver that holds the presenter. Tapping a book opens BookInfoActivity, and
 * the see-more button opens RankingActivity.
 */
package com.zalratec.belrirel.ui.activity;

import app.belrirel.misc.ReadCommendHolder;
import app.belrirel.misc.MajorCommendObserver;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache2.CacheManager;

import layout.ColumnLayoutManager;

import callback.BookClickCallback;

import mvp.BaseView;

import views.ReadCommendView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.TodayHotAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.ReadCommendlist;
import com.zalratec.belrirel.beans.major.MajorBook;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ReadCommendActivity extends BaseActivity<ReadCommendHolder> implements ReadCommendView, BookClickCallback {
    public TodayHotAdapter adapter;
    public String title;
    public List books;
    @BindView(R.id.nativeContancer)
    FrameLayout nativeContancer;
    @BindView(R.id.recyclerBooks)
    RecyclerView recyclerBooks;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    public final void onBookItemClick(MajorBook majorBook, boolean z) {
        // Logs the click with the book id, then opens the book detail with its id, its xsName and
        // the source tag read_end.
        kotlin.collections.n_2.v("read_end_click", "ts_id", majorBook._id);
        BookInfoActivity.start(this, majorBook._id, majorBook.xsName, "read_end");
    }

    @OnClick({R.id.back, R.id.seemorebook})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // back finishes, seemorebook opens the ranking screen, and any other id does nothing; the
        // Sensors click tracking runs after every branch.
        if (view.getId() != R.id.back) {
            if (view.getId() == R.id.seemorebook) {
                kotlin.collections.n_2.v("read_end_click", "act", "more");
                Intent intent = new Intent(this, RankingActivity.class);
                // The ranking screen receives 0 in its "type" extra.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        } else {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recmooend_read;
    }

    @Override
    public final ReadCommendHolder createPresenter() {
        return new ReadCommendHolder(2);
    }

    @Override
    public final void initData() {
        this.title = getIntent().getStringExtra("TITLE_EXTRA");
        ReadCommendHolder commendPresenter = (ReadCommendHolder) this.presenter;
        // sexType is 0 when SettingsPrefs reports male and 1 otherwise; it serves both as the
        // cache key suffix, as in READCOMMEND1, and as the request argument.
        int sexType = !SettingsPrefs.isSexMan() ? 1 : 0;
        // Show the cached list first, then refresh it from the network
        ReadCommendlist commendlist = (ReadCommendlist) CacheManager.getInstance().get("READCOMMEND" + sexType);
        // The cache result is stored on the presenter even when it is null.
        commendPresenter.commendList = commendlist;
        if (commendlist != null) {
            // A null view on the presenter skips the immediate display, but the request below is
            // still made.
            BaseView view = (BaseView) commendPresenter.view;
            if (view != null) {
                ((ReadCommendActivity) view).showBooks(commendlist);
            }
        }
        HttpManager.getInstance().loadReadComment(sexType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MajorCommendObserver(commendPresenter, sexType, 1));
        this.tvTitle.setText(this.title);
    }

    @Override
    public final void initView() {
        kotlin.collections.n_2.u("read_end_show");
        this.adapter = new TodayHotAdapter(this);
        this.recyclerBooks.setLayoutManager(new ColumnLayoutManager(this, 2, 0));
        this.recyclerBooks.setAdapter(this.adapter);
        setLightStatusBar();
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), true);
    }

    public final void showBooks(ReadCommendlist readCommendlist) {
        List<MajorBook> list;
        // A null list or a null data field leaves the current items untouched.
        if (!(readCommendlist == null || (list = readCommendlist.data) == null)) {
            this.books = list;
            // Creates and attaches the adapter if it is still null, so a call that arrives before
            // initView still has somewhere to put the books.
            if (this.adapter == null) {
                this.adapter = new TodayHotAdapter(this);
                this.recyclerBooks.setLayoutManager(new ColumnLayoutManager(this, 2, 0));
                this.recyclerBooks.setAdapter(this.adapter);
            }
            TodayHotAdapter adapter = this.adapter;
            // The adapter takes this list object as its items, replacing the previous one, and
            // every row is redrawn.
            adapter.items = this.books;
            adapter.notifyDataSetChanged();
        }
    }
}
