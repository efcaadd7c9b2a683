package com.zalratec.belrirel.ui.activity;

import com.facebook.appevents.cloudbridge.c_2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.LeibieBookAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.leibie.LeiBieBook;
import com.zalratec.belrirel.beans.leibie.LeiBieChild;
import com.zalratec.belrirel.beans.leibie.LeibieBookList;
import com.zalratec.belrirel.beans.leibie.LeibieList;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tags.TagsLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import presenter.BasePresenter;
import app.belrirel.misc.LeibieBookPresenter;
import view.LeiBieBookView;
import callback.BookClickListener;
import clicks.RecyclerScrollListener;
import app.ui.listeners.CallbackDispatcher;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Book list for one category: top tags choose the ranking, bottom tags choose the subcategory, and
 * pages hold pageSize books.
 */
public class LeiBieBookActivity extends BaseActivity<LeibieBookPresenter> implements LeiBieBookView, BookClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_leibiebook;
    }

    @Override
    public final BasePresenter createPresenter() {
        // Presenter needs its disposable container set before use, because loadCategories runs in
        // initData.
        LeibieBookPresenter leibiePresenter = new LeibieBookPresenter(2);
        leibiePresenter.disposables = new CompositeDisposable();
        return leibiePresenter;
    }

    @Override
    public final void initData() {
        // Category key and sex come from the launching intent; when SEXKEY is missing the sex is
        // 0, which takes the "M" branch.
        categoryKey = getIntent().getStringExtra("CATEKEY");
        sex = getIntent().getIntExtra("SEXKEY", 0);
        title.setText(categoryKey);
        leibieLoading.showLoading();
        ((LeibieBookPresenter) presenter).loadCategories();
    }

    @Override
    public final void initView() {
        setLightStatusBar();
        loading.setRetryListener(new LeiBieClickListener(this, 0));
        leibieLoading.setRetryListener(new LeiBieClickListener(this, 1));
        topTags.clear();
        // Top tags are the entries of R.array.leibies; tag 0 is selected first, matching
        // leibieIndex starting at 0.
        topTags.addAll(Arrays.asList(getResources().getStringArray(R.array.leibies)));
        tagsTop.setTags(topTags);
        tagsTop.selectTag(0);
        tagsTop.setOnTagClickListener(new TagSelectListener(this, 0));
        tagsBottom.setOnTagClickListener(new TagSelectListener(this, 1));
        initAdapter();
        refreshLayout.setNestedScrollingEnabled(true);
        // Field set directly on the refresh layout; the callback registered next receives the
        // refresh events under handler code 8.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new CallbackDispatcher(this, 8));
        recyclerBooks.addOnScrollListener(new RecyclerScrollListener(this));
        abl.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        WindowInsetsUtils.applyWindowInsets(findViewById(R.id.statusbar1));
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), false);
    }

    @OnClick
    public void onButtonClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * z true means a fresh first page, so the list and count are reset; false appends the next
     * page.
     */
    public final void updateBookList(LeibieBookList list, boolean z) {
        // Guards against a result arriving before initView has created the adapter.
        initAdapter();
        refreshLayout.finishLoadMore();
        if (list != null) {
            List<LeiBieBook> data = list.data;
            // A null or empty page leaves the current list as it is, so loading more at the end
            // shows no empty state.
            if (data != null && !data.isEmpty()) {
                ArrayList books = this.books;
                if (z) {
                    // Filter key is sortOrder_category_tag, for example "updatexs_<key>_全部".
                    n_2.v("cate_list_show", "list_" + (this.sex == 0 ? "M" : "F"), this.sortOrder + "_" + this.categoryKey + "_" + this.selectedTag);
                    this.loadedCount = 0;
                    books.clear();
                    List items = this.adapter.items;
                    if (items != null) {
                        items.clear();
                    }
                }
                int previousCount = this.loadedCount;
                // Running total of books shown so far; for example, 20 loaded before plus a page
                // of 20 gives 40.
                this.loadedCount = list.data.size() + previousCount;
                books.addAll(list.data);
                if (books.isEmpty()) {
                    loading.showEmpty();
                } else {
                    loading.showContent();
                    LeibieBookAdapter adapter = this.adapter;
                    // The adapter shares this same list, so books must not be swapped out for
                    // another object.
                    adapter.items = books;
                    adapter.notifyDataSetChanged();
                    if (z) {
                        recyclerBooks.scrollToPosition(0);
                    }
                }
            }
        }
    }

    public final void showEmptyView() {
        loading.showEmpty();
    }

    public final void showBookError() {
        loading.showError();
    }

    public final void finishRefresh() {
        refreshLayout.finishLoadMore();
    }

    public final void showLeibieList(LeibieList list) {
        leibieLoading.showContent();
        // The category tree needs both the m and f lists; when either is null the screen stays on
        // its current state.
        if (list.m != null && list.f != null) {
            ArrayList tagNames = this.bottomTagNames;
            tagNames.clear();
            ArrayList tags = this.bottomTags;
            tags.clear();
            // The "all" tag always comes first, so bottom tag 0 means no subcategory filter.
            tags.add(getString(R.string.tagsall));
            loop:
            if (this.sex == 0) {
                for (LeiBieChild child : list.m) {
                    if (c_2.i(this.categoryKey).equals(child.maj)) {
                        tags.addAll(child.sub);
                        break loop;
                    }
                }
            } else {
                for (LeiBieChild listFloor : list.f) {
                    if (c_2.i(this.categoryKey).equals(listFloor.maj)) {
                        tags.addAll(listFloor.sub);
                        break;
                    }
                }
            }
            // Always true here because tagNames was cleared above, so the bottom tags are rebuilt
            // on every call.
            if (tagNames.isEmpty()) {
                for (int index = 0; index < tags.size(); index++) {
                    tagNames.add(c_2.g((String) tags.get(index)));
                }
                tagsBottom.setTags(tagNames);
                tagsBottom.selectTag(0);
            }
            loading.showLoading();
            LeibieBookPresenter manager = (LeibieBookPresenter) presenter;
            int sex = this.sex;
            // Asks for the first page of pageSize books, starting at offset 0, with the current
            // sort and subcategory.
            manager.loadBooks(this.sortOrder, this.categoryKey, this.selectedSmall, false, sex, 0, this.pageSize);
            updateNowLabels();
        }
    }

    public final void updateNowLabels() {
        int index = this.leibieIndex;
        // leibieIndex has to stay within the bounds of R.array.leibies.
        String leibieName = getResources().getStringArray(R.array.leibies)[index];
        this.nowLeiBie.setText(leibieName);
        TextView smallCate = this.nowSmall;
        // An empty subcategory is shown as the "all" label.
        smallCate.setText(TextUtils.isEmpty(this.selectedSmall) ? getString(R.string.tagsall) : this.selectedSmall);
    }

    public final void showLeibieError() {
        leibieLoading.showError();
    }

    @Override
    public final void onBookClick(LeiBieBook book) {
        String sexKey = "list_" + (sex == 0 ? "M" : "F");
        String filterKey = sortOrder + "_" + categoryKey + "_" + selectedTag;
        n_2.w("cate_list_click", "ts_id", book._id, sexKey, filterKey);
        BookInfoActivity.start(this, book._id, book.xsName, "cate_list");
    }

    /**
     * Back closes the screen; topLeibie expands the app bar and scrolls the list back to the top.
     */
    @OnClick
    public void click(View v) {
        int id = v.getId();
        if (id != R.id.back) {
            if (id == R.id.topLeibie) {
                abl.setExpanded(true, true);
                recyclerBooks.scrollToPosition(0);
            }
        } else {
            finish();
        }
    }

    /**
     * Builds the adapter and layout manager only once, so later calls cannot replace a list that
     * is already bound.
     */
    public final void initAdapter() {
        if (this.adapter != null) {
            return;
        }
        this.adapter = new LeibieBookAdapter(this);
        this.recyclerBooks.setAdapter(this.adapter);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerBooks.setLayoutManager(this.layoutManager);
    }

    @BindView(R.id.nowLeiBie)
    TextView nowLeiBie;
    @BindView(R.id.nowSmall)
    TextView nowSmall;
    @BindView(R.id.abl)
    AppBarLayout abl;
    @BindView(R.id.recyclerBooks)
    RecyclerView recyclerBooks;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tagsBottom)
    TagsLayout tagsBottom;
    @BindView(R.id.tagsTop)
    TagsLayout tagsTop;
    @BindView(R.id.leibieLoading)
    LoadingView leibieLoading;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.topLeibie)
    View topLeibie;

    public final static int ZERO = 0;

    public LeibieBookAdapter adapter;
    public int leibieIndex;

    public LinearLayoutManager layoutManager;
    public int sex;

    public String categoryKey;
    public final ArrayList bottomTags = new ArrayList<>();
    /**
     * Default ranking key sent to the presenter for the top tag.
     */
    public String sortOrder = "updatexs";
    public String selectedSmall = "";
    /**
     * Used only in analytics keys; it starts as the "all" label.
     */
    public String selectedTag = "全部";
    public final int pageSize = 20;
    public int loadedCount = 0;
    public final ArrayList books = new ArrayList<>();
    public final ArrayList topTags = new ArrayList<>();
    public final ArrayList bottomTagNames = new ArrayList<>();

}
