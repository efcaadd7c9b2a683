/*
 * Home list of daily recommended books for one gender. initView attaches a LeibieBookAdapter that
 * reports clicks back to this fragment and sets the retry action. initData requests the daily
 * books for the gender, and a ResponseSubscriber passes the result to the presenter, which is
 * expected to call showBooks or showError. A click sends a recommendation event and opens the
 * book's info page.
 */
package com.zalratec.belrirel.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.BookClickListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.LeibieBookAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.leibie.LeiBieBook;
import com.zalratec.belrirel.beans.leibie.LeibieBookList;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.widget.load.LoadingView;

import contract.DailyBookView;
import mvp.BasePresenter;
import app.belrirel.misc.EmptyPresenter;
import app.belrirel.misc.ResponseSubscriber;

import java.util.List;

public class DailyBookFragment extends BaseFragment<EmptyPresenter> implements DailyBookView, BookClickListener {
    @BindView(R.id.daiylbooks)
    RecyclerView daiylbooks;
    @BindView(R.id.loading)
    LoadingView loading;
    /**
     * Defaults to 0 unless set before initData runs; 0 selects the "M" page label and any other
     * value "F".
     */
    public int gender;
    public LeibieBookAdapter adapter;

    @Override
    public final void onBookClick(LeiBieBook leibieBook) {
        int i = gender;
        // The page label is built from gender: for example, 0 gives "pg_M" and 1 gives "pg_F", and
        // it is passed with the book id.
        kotlin.collections.n_2.w("rec_list_click", "act", "pg_".concat(i == 0 ? "M" : "F"), "ts_id", leibieBook._id);
        // The last argument marks where the book was opened from.
        BookInfoActivity.start(getContext(), leibieBook._id, leibieBook.xsName, "home_rec_list");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dailybook;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new EmptyPresenter(2);
    }

    @Override
    public final void initData() {
        EmptyPresenter emptyPresenter = (EmptyPresenter) presenter;
        int gender = this.gender;
        // The request runs on the IO scheduler, and its result arrives on the main thread through
        // the presenter with subscriber id 0.
        HttpManager.getInstance().getDaiylBooks(gender).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(emptyPresenter, 0));
    }

    @Override
    public final void initView() {
        daiylbooks.setLayoutManager(new LinearLayoutManager(getContext()));
        LeibieBookAdapter bookAdapter = new LeibieBookAdapter((BookClickListener) this);
        adapter = bookAdapter;
        daiylbooks.setAdapter(bookAdapter);
        // The retry action is FragmentActionClickListener with type 0.
        loading.setRetryListener(new FragmentActionClickListener(this, 0));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void showError() {
        loading.showError();
    }

    public final void showBooks(LeibieBookList leibieBookList) {
        // A null result, missing data or an empty list all show the error view instead of an empty
        // list.
        if (leibieBookList != null) {
            List<LeiBieBook> data = leibieBookList.data;
            if (data != null && !data.isEmpty()) {
                LeibieBookAdapter leibieBookAdapter = this.adapter;
                // The adapter takes the response's list itself and is told the whole data set
                // changed.
                leibieBookAdapter.items = leibieBookList.data;
                leibieBookAdapter.notifyDataSetChanged();
                loading.showContent();
                return;
            }
        }
        loading.showError();
    }
}
