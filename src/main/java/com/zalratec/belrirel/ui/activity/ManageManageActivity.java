/*
 * Shows the saved shelf books in a RecyclerView so the user can check some of them and delete them
 * in one batch. Each HearBook carries a check flag that the adapter and this activity both read
 * and write. The allSelected flag mirrors the select-all label. refreshSelectState re-syncs the
 * label and the delete count after single checks change, and loadCollectList resets everything.
 * Deletion itself happens in the ConfirmDialog callback, a ReaderCallbackWrapper built with this
 * activity.
 */
package com.zalratec.belrirel.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.CollectManageAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.utils.ToastUtils;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.widget.load.LoadingView;

import java.util.List;

import app.ads.ReaderCallbackWrapper;
import app.reader.BookDao;
import presenter.BasePresenter;

public class ManageManageActivity extends BaseActivity<BasePresenter> {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.collectList)
    RecyclerView collectList;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.selectTv)
    TextView selectTv;
    @BindView(R.id.loading)
    LoadingView loading;
    /**
     * Created in initView and given a reference to this activity. loadCollectList replaces its
     * books list on each load.
     */
    public CollectManageAdapter collectAdapter;

    /**
     * true while the label reads "unselect all". The toggle, refreshSelectState and
     * loadCollectList keep the two in step.
     */
    public boolean allSelected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collectmanage;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        kotlin.collections.n_2.w("home_wt_batch_show", "act_xs", "collect", "pg", "xs");
    }

    @Override
    public void initView() {
        setLightStatusBar();
        // The adapter must exist before loadCollectList runs, because that method writes
        // collectAdapter.books.
        collectAdapter = new CollectManageAdapter();
        collectAdapter.activity = this;
        collectList.setLayoutManager(new LinearLayoutManager(this));
        collectList.setAdapter(collectAdapter);
        loadCollectList();
        updateDeleteCount(0);
        loading.setEmptyText(getString(R.string.nocollecybook));
        WindowInsetsUtils.applyWindowInsets(findViewById(R.id.statusbar1));
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), false);
    }

    public void updateDeleteCount(int size) {
        // The count fills the placeholder in the deletewithnum format string; 3 checked books
        // gives that string with 3.
        delete.setText(String.format(getString(R.string.deletewithnum), size));
    }

    @SuppressLint("NotifyDataSetChanged")
    @OnClick
    public void click(View v) {
        switch (v.getId()) {
            case R.id.selectTv: {
                // Does nothing on an empty list, so the label never flips with nothing to select.
                if (collectAdapter.getItemCount() == 0) {
                    return;
                }
                // Example: with 5 books and none checked, a tap checks all 5, the count shows 5
                // and the label turns to "unselect all". Null entries are skipped.
                allSelected = !allSelected;
                kotlin.collections.n_2.w("home_wt_batch_click", "act_xs", allSelected ? "all-on" : "all-off", "pg", "xs");
                selectTv.setText(allSelected ? R.string.unselectall : R.string.selectall);
                if (collectAdapter.books != null) {
                    for (int i = 0; i < collectAdapter.books.size(); i++) {
                        HearBook book = (HearBook) collectAdapter.books.get(i);
                        if (book != null) {
                            book.check = allSelected;
                        }
                    }
                    collectAdapter.notifyDataSetChanged();
                }
                updateDeleteCount(collectAdapter.countChecked());
                break;
            }
            case R.id.delete: {
                kotlin.collections.n_2.w("home_wt_batch_click", "act_xs", "rm", "pg", "xs");
                if (collectAdapter == null) {
                    return;
                }
                // With nothing checked, a toast is shown instead of the dialog. The confirm
                // callback then performs the delete.
                int size = collectAdapter.countChecked();
                if (size > 0) {
                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.showTitle(R.string.deletepropmt);
                    dialog.contentText.setText(R.string.deleteornot);
                    dialog.setCallback(new ReaderCallbackWrapper(this, 2));
                    dialog.show();
                } else {
                    ToastUtils.showToastRes(R.string.neverselect);
                }
                return;
            }
            case R.id.back: {
                finish();
                break;
            }
            case R.id.cancel: {
                kotlin.collections.n_2.w("home_wt_batch_click", "act_xs", "exit", "pg", "xs");
                // The flag is reset before finishing, leaving the book data as it is.
                allSelected = false;
                finish();
                break;
            }
        }
    }

    /**
     * The label changes only when the computed state differs from allSelected. Example: 3 books
     * all checked, and one is unchecked, so allChecked becomes false and the label returns to
     * "select all".
     */
    public void refreshSelectState() {
        updateDeleteCount(collectAdapter.countChecked());
        boolean allChecked = areAllBooksChecked(collectAdapter);
        boolean checkAll = allChecked;
        if (checkAll != allSelected) {
            allSelected = checkAll;
            selectTv.setText(checkAll ? R.string.unselectall : R.string.selectall);
        }
    }

    private static boolean areAllBooksChecked(CollectManageAdapter adapter) {
        List<HearBook> books = adapter.books;
        // A null or empty list counts as not all checked, so an empty shelf never shows "unselect
        // all".
        if (books == null || books.isEmpty()) {
            return false;
        }
        for (HearBook book : books) {
            if (!book.check) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every load clears all check flags and resets the label and the count to zero. An empty
     * result shows the empty view and empties the adapter list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadCollectList() {
        // The result is used without a null check, so BookDao must return a list, even an empty
        // one.
        List<HearBook> books = BookDao.loadShelfBooks();
        if (books.isEmpty()) {
            loading.showEmpty();
            collectAdapter.books = books;
            collectAdapter.notifyDataSetChanged();
        } else {
            loading.showContent();
            for (HearBook b : books) {
                b.check = false;
            }
            collectAdapter.books = books;
            collectAdapter.notifyDataSetChanged();
        }
        // Runs after either branch, so the flag, label and count match the freshly unchecked list.
        allSelected = false;
        selectTv.setText(R.string.selectall);
        updateDeleteCount(0);
    }
}
