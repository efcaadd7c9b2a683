/*
 * Lists the books under one category tag, 20 per page, with load more enabled and pull-to-refresh
 * disabled. The tag and gender come from the intent built by start. initData shows the loading
 * state and requests the first page sorted by "hotplay". Pages arrive through showBooks, which
 * appends to bookList or replaces it on a refresh page; currentCount tracks the rows held since
 * the last reset. Tapping a book logs a click event with gender, sort and tag, then opens
 * BookInfoActivity.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.Context;
import app.belrirel.misc.TagBooksPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import uikit.TagScrollListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.TagBookAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.leibie.LeiBieBook;
import com.zalratec.belrirel.beans.leibie.LeiBieBookParent;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tags.TagsLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.listeners.CallbackDispatcher;
import io.reactivex.disposables.CompositeDisposable;
import callback.BookClickListener;
import mvp.BasePresenter;
import views.TagView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 类别书籍列表页
 */
public class TagActivity extends BaseActivity<TagBooksPresenter>
        implements TagView, BookClickListener {

    public static final int DEFAULT_MODE = 0;

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.recyclerBooks)
    RecyclerView recyclerBooks;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tagsTop)
    TagsLayout tagsTop;

    public TagBookAdapter bookAdapter;
    public LinearLayoutManager layoutManager;
    public String tagKey;
    public int sex;
    /**
     * This sort value is sent with the first request and also appears in the logged event labels.
     */
    public String sortType = "hotplay";
    public final ArrayList<LeiBieBook> bookList = new ArrayList<>();

    public final ArrayList<String> tagList = new ArrayList<>();
    //当前页面已有书籍数量
    public int currentCount = 0;
    public final int pageSize = 20;

    public static void start(Context context, String tag, int gender) {
        Intent intent = new Intent(context, TagActivity.class);
        intent.putExtra("CATEKEY", tag);
        intent.putExtra("SEXKEY", gender);
        context.startActivity(intent);
    }

    @OnClick({R.id.back})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        final TagBooksPresenter presenter = new TagBooksPresenter(2);
        // Each presenter gets a fresh CompositeDisposable when it is created.
        presenter.disposables = new CompositeDisposable();
        return presenter;
    }

    public final void showLoadError() {
        loading.showError();
    }

    public final void finishRefresh() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tagbook;
    }

    /**
     * tagKey is read from the intent here, and the title is set from it.
     */
    @Override
    public final void initData() {
        Intent intent = getIntent();
        tagKey = intent.getStringExtra("CATEKEY");
        // tagKey is null if the extra is missing. sex defaults to 0, which is later logged as "M".
        sex = intent.getIntExtra("SEXKEY", 0);
        title.setText(tagKey);
        loading.showLoading();
        ((TagBooksPresenter) presenter).loadTagBooks2(tagKey, sex, 0, pageSize, false, sortType);
    }

    @Override
    public final void initView() {
        setLightStatusBar();
        loading.setRetryListener(new ActionClickListener(this, 1));
        // The category array is rotated so its first entry becomes the last: [A, B, C] becomes [B,
        // C, A], and selectTag(0) then picks B. The array must be non-empty, or get(0) throws.
        String GENDER_BRIEF[] = getResources().getStringArray(R.array.leibies);
        ArrayList<String> cateList = new ArrayList<>(Arrays.asList(GENDER_BRIEF));
        // 将第一项移到最后
        String firstItem = cateList.get(0);
        cateList.remove(0);
        cateList.add(firstItem);

        tagList.addAll(cateList);
        tagsTop.setTags(tagList);
        tagsTop.selectTag(0);
        tagsTop.setOnTagClickListener(new TagSelectionListener(this));

        initAdapter();
        // Pull-to-refresh is off and load more is on, with load-more events going to a
        // CallbackDispatcher with code 10.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new CallbackDispatcher(this, 10));

        WindowInsetsUtils.applyWindowInsets(findViewById(R.id.statusbar1));
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), false);
    }

    public final void showBooks(LeiBieBookParent leiBieBookParent, boolean refresh) {
        // The load-more spinner is stopped first, even when the page turns out null or empty.
        refreshLayout.finishLoadMore();
        // initAdapter returns early once the adapter exists, so calling it here only guarantees
        // bookAdapter is non-null.
        initAdapter();
        // A null or empty page changes nothing except stopping the spinner, and the loading view
        // keeps its current state.
        if (leiBieBookParent != null && leiBieBookParent.data != null&&!leiBieBookParent.data.isEmpty()) {
            // A refresh page replaces the list. The count, bookList and adapter items are cleared,
            // and after the first page adapter items are the same list object as bookList.
            if(refresh) {
                currentCount=0;
                bookList.clear();
                if(bookAdapter.items != null) {
                    bookAdapter.items.clear();
                }
                kotlin.collections.n_2.v("tag_list_show", "list_" + (sex == 0 ? "M" : "F"), sortType +"_"+tagKey);
            }
            // Example: two pages of 20 give 40, then a refresh page of 5 resets the count and
            // leaves 5.
            currentCount += leiBieBookParent.data.size();
            bookList.addAll(leiBieBookParent.data);
            if (!bookList.isEmpty()) {
                loading.showContent();
                bookAdapter.items = bookList;
                bookAdapter.notifyDataSetChanged();
                if(refresh) {
                    // Only a refresh page scrolls to the top, so appended pages keep the user's
                    // position.
                    recyclerBooks.scrollToPosition(0);
                }
            } else {
                loading.showEmpty();
            }
        }
    }

    public final void showEmpty() {
        loading.showEmpty();
    }

    public final void initAdapter() {
        if (bookAdapter != null) {
            return; //集中控制adapter初始化的地方，确保adapter只创建一次
        }
        bookAdapter = new TagBookAdapter();
        bookAdapter.activity = this;
        recyclerBooks.setAdapter(bookAdapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerBooks.setLayoutManager(layoutManager);
        recyclerBooks.addOnScrollListener(new TagScrollListener(this));
    }

    @Override
    public final void onBookClick(LeiBieBook book) {

        // The event carries the gender label, the sort and tag pair, and the book id.
        kotlin.collections.n_2.w("tag_list_click", "list_" + (sex == 0 ? "M" : "F"), sortType +"_"+tagKey, "ts_id", book._id);
        BookInfoActivity.start(this, book._id, book.xsName,"tag_list");
    }

    @OnClick({R.id.back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


}
