/*
 * Drives the search screen, which shows one of three panels at a time. The panels are hot words (a
 * ViewPager of two SearchChildFragment tabs, entry business first), suggestions in autoMind, or
 * the result list with a primary/secondary type switch. Typing and editor actions go to
 * SearchTextWatcher and SearchEditorActionListener, while doSearch records searchWord and
 * currentQuery and asks the SearchPresenter for results. Replies arrive through showSearchResult,
 * showAutoMind and showEmptyResult, and each drops data that no longer matches the current query
 * or text. Business 0 selects novel strings and the xs tag; business 1 selects drama strings and
 * dj.
 */
package com.zalratec.belrirel.ui.activity;

import app.belrirel.misc.SearchPresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import uihelper.ResultTypeCheckListener;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.AutoMindAdapter;
import com.zalratec.belrirel.adapter.MajorPageAdapter;
import com.zalratec.belrirel.adapter.SearchBooksAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.beans.searching.SearchBusiness;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.ui.fragment.SearchChildFragment;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.widget.load.LoadingView;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import contract.SearchPresenterContract;
import contract.SearchViewContract;

/**
 * 搜索页，提供关键字输入和结果列表。
 */
public class SearchingActivity extends BaseActivity<SearchPresenterContract>
        implements SearchViewContract {

    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_BUSINESS = 0;

    // 页面控件。
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.etSearching)
    EditText etSearching;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.ivSearching)
    ImageView ivSearching;
    @BindView(R.id.searchBooks)
    RecyclerView searchBooks;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.autoMind)
    RecyclerView autoMind;

    @BindView(R.id.loading)
    LoadingView loading;

    public final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Set before text is written into the field in code, in fillAndSearch and searchFromPull.
     */
    public boolean ignoreTextChange = false;
    /**
     * searchWord holds the text shown to the user and is what the result adapter gets as keyword.
     * It can differ from the term actually queried.
     */
    public String searchWord = "";
    /**
     * currentQuery is the term last sent by doSearch, and incoming result keywords are compared
     * against it.
     */
    public String currentQuery = "";

    public AutoMindAdapter autoMindAdapter;
    public SearchBooksAdapter searchBooksAdapter;
    @BindView(R.id.hotContainer)
    View hotContainer;
    @BindView(R.id.resultContainer)
    View resultContainer;
    @BindView(R.id.resultTypeGroup)
    RadioGroup resultTypeGroup;
    @BindView(R.id.resultPrimary)
    RadioButton resultPrimary;
    @BindView(R.id.resultSecondary)
    RadioButton resultSecondary;
    @BindView(R.id.resultEmptyLayout)
    View resultEmptyLayout;
    @BindView(R.id.resultEmptyText)
    TextView resultEmptyText;

    /** 进入页面时的业务。 */
    public int entryBusiness = 0;
    /** 有声内部分性别（0 男 / 1 女）。 */
    public int novelGender = 0;

    /** 搜索结果当前的筛选类型。 */
    public int resultBusiness = 0;
    /**
     * Both values are set in initView from the entry business and its opposite. syncResultType
     * uses them to map resultBusiness onto the two radio buttons.
     */
    public int primaryBusiness = 0;
    public int secondaryBusiness = 1;
    /**
     * True only while syncResultType calls check on the radio group.
     */
    public boolean updatingTypeGroup = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_searching;
    }

    @Override
    public final SearchPresenterContract createPresenter() {
        // Book results start at offset 0 and drama results at page 1.
        SearchPresenter presenter = new SearchPresenter(2);
        presenter.searchPage = 0;
        presenter.videoPage = 1;
        return presenter;
    }

    @Override
    public final void initData() {
        // 上报热词展示。
        kotlin.collections.n_2.v("search_hotw_show",
                "pg", resultBusiness == 0 ? "xs" : "dj");
        // Puts the loading view in its content state, so the hot-words panel is visible from the
        // start.
        loading.showContent();
    }

    @Override
    public final void initView() {
        // 接收外部传入业务。
        Intent intent = getIntent();
        // Missing extras fall back to business 0 and to the stored gender setting: 0 when isSexMan
        // is true, otherwise 1.
        entryBusiness = intent.getIntExtra("extra_entry_business", 0);
        boolean defaultGender = !SettingsPrefs.isSexMan();
        novelGender = intent.getIntExtra("extra_novel_gender",
                defaultGender ? 1 : 0);
        // Results start filtered to the business the page was opened for.
        resultBusiness = entryBusiness;
        setLightStatusBar();

        // 页面组装：标题栏、Tab、输入框、结果列表、占位状态。
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 0));

        loading.setEmptyText(getString(R.string.nofindbook));
        resultEmptyText.setText(R.string.nofindbook);
        etSearching.setHint(entryBusiness == 1
                ? R.string.search_video : R.string.search);

        tabTitles.clear();
        ArrayList<Fragment> fragments = new ArrayList<>();
        int otherBusiness = SearchBusiness.opposite(entryBusiness);
        // Tabs follow entry order. With entryBusiness 1, the first tab gets the drama hot title
        // and fragment and the second the novel one; both fragments also receive entryBusiness as
        // their last argument.
        tabTitles.add(getString(
                entryBusiness == 0
                        ? R.string.search_novel_hot : R.string.search_drama_hot));
        tabTitles.add(getString(
                otherBusiness == 0
                        ? R.string.search_novel_hot : R.string.search_drama_hot));
        fragments.add(SearchChildFragment.newInstance(
                entryBusiness, novelGender, entryBusiness));
        fragments.add(SearchChildFragment.newInstance(
                otherBusiness, novelGender, entryBusiness));

        MajorPageAdapter majorPageAdapter = new MajorPageAdapter(
                getSupportFragmentManager(), fragments, tabTitles, this);

        pager.setAdapter(majorPageAdapter);
        tab.setupWithViewPager(pager);

        // The result switch mirrors the tabs: primary is the entry business and secondary the
        // other. Each button is labelled novel for 0 and drama otherwise.
        primaryBusiness = entryBusiness;
        secondaryBusiness = SearchBusiness.opposite(primaryBusiness);
        resultPrimary.setText(primaryBusiness == 0
                ? R.string.search_novel : R.string.search_drama);
        resultSecondary.setText(secondaryBusiness == 0
                ? R.string.search_novel : R.string.search_drama);
        // Runs before the check listener is attached, so the initial check does not reach
        // ResultTypeCheckListener.
        syncResultType();
        resultTypeGroup.setOnCheckedChangeListener(
                new ResultTypeCheckListener(this));

        // Load-more is handled by ActivityCallbacks.
        smartRefresh.setOnLoadMoreListener(new ActivityCallbacks(this));

        etSearching.addTextChangedListener(new SearchTextWatcher(this));
        etSearching.setOnEditorActionListener(
                new SearchEditorActionListener(this));
        // 输入框获取焦点并弹出软键盘。
        if (etSearching != null) {
            etSearching.setFocusable(true);
            etSearching.setFocusableInTouchMode(true);
            etSearching.requestFocus();
            // "input_method" is the platform name of the input method service. The keyboard is
            // requested only when the service is returned.
            InputMethodManager inputMethodManager = (InputMethodManager) etSearching.getContext()
                    .getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(etSearching, 2);
            }
        }

        autoMindAdapter = new AutoMindAdapter();
        autoMindAdapter.activity = this;
        // Suggestions are laid out two per row.
        autoMind.setLayoutManager(new GridLayoutManager(this, 2));
        autoMind.setAdapter(autoMindAdapter);

        searchBooksAdapter = new SearchBooksAdapter();
        searchBooksAdapter.activity = this;
        searchBooks.setLayoutManager(new LinearLayoutManager(this));
        searchBooks.setAdapter(searchBooksAdapter);

        // Starts on the hot-words panel with the suggestion and result panels hidden.
        showHotWords();

        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), true);
    }

    @Override
    public final void showAutoMind(String keyword, List items) {
        // Suggestions are dropped when the field is empty or its trimmed text no longer equals the
        // keyword they were fetched for. For example, if the user has typed "ab" by the time
        // results for "a" arrive, those results are ignored.
        if (TextUtils.isEmpty(etSearching.getText().toString().trim())) {
            return;
        }
        if (!TextUtils.equals(etSearching.getText().toString().trim(), keyword.trim())) {
            return;
        }
        loading.showContent();
        hotContainer.setVisibility(View.GONE);
        autoMind.setVisibility(View.VISIBLE);
        resultContainer.setVisibility(View.GONE);
        resultEmptyLayout.setVisibility(View.GONE);
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter.
        ArrayList copied = new ArrayList<>(items);
        autoMindAdapter.keyword = keyword;
        autoMindAdapter.items = copied;
        autoMindAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showHotWords() {
        hotContainer.setVisibility(View.VISIBLE);
        autoMind.setVisibility(View.GONE);
        resultContainer.setVisibility(View.GONE);
        resultEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showSearchResult(int business, String keyword,
                                       List books,
                                       boolean replace, boolean hasMore) {
        // Only results for the latest doSearch term are applied. A late reply for an earlier
        // keyword returns here without touching the UI.
        if (!TextUtils.equals(keyword, currentQuery)) {
            return;
        }
        loading.showContent();
        // The load-more indicator is finished for every accepted reply, whether it is a first page
        // or an appended one.
        smartRefresh.finishLoadMore();
        resultBusiness = business;
        currentQuery = keyword;
        hotContainer.setVisibility(View.GONE);
        autoMind.setVisibility(View.GONE);
        resultContainer.setVisibility(View.VISIBLE);
        syncResultType();

        boolean empty = books == null || books.isEmpty();
        // A first page with no books shows the empty layout with the business-specific text,
        // clears the adapter and disables load-more.
        if (empty && replace) {
            resultEmptyText.setText(business == 1
                    ? R.string.nofinddrama : R.string.nofindbook);
            kotlin.collections.n_2.w("search_recall_null",
                    "word", searchWord,
                    "pg", business == 0 ? "xs" : "dj");
            searchBooksAdapter.books = new ArrayList<>();
            searchBooksAdapter.keyword = searchWord;
            searchBooksAdapter.notifyDataSetChanged();
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setVisibility(View.GONE);
            resultEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (business == 0) {
            kotlin.collections.n_2.x("search_recall_show",
                    "word", searchWord,
                    "ts_num", String.valueOf(books.size()),
                    "pg", "xs");
        } else {
            kotlin.collections.n_2.x("search_recall_show",
                    "word", searchWord,
                    "dj_num", String.valueOf(books.size()),
                    "pg", "dj");
        }

        // An empty appended page leaves the shown list as it is and only stops further loading.
        if (empty) {
            smartRefresh.setEnableLoadMore(false);
            return;
        }
        resultEmptyLayout.setVisibility(View.GONE);
        smartRefresh.setVisibility(View.VISIBLE);
        // With replace, the new list is swapped in and the view scrolls to the top; otherwise the
        // books are appended. For example, 20 shown plus 10 more with hasMore false gives 30 items
        // and load-more off. Appending adds into the list handed over last, so that list must
        // accept addAll.
        if (replace) {
            searchBooksAdapter.books = books;
            searchBooksAdapter.keyword = searchWord;
            searchBooksAdapter.notifyDataSetChanged();
            searchBooks.scrollToPosition(0);
        } else {
            List current = searchBooksAdapter.books;
            if (current == null) {
                searchBooksAdapter.books = books;
            } else {
                current.addAll(books);
            }
            searchBooksAdapter.keyword = searchWord;
            searchBooksAdapter.notifyDataSetChanged();
        }
        // hasMore alone decides whether another page can be requested.
        smartRefresh.setEnableLoadMore(hasMore);
    }

    /** 填充输入框并搜索 */
    public final void fillAndSearch(int business, String keyword, String word) {
        // Raised before the field text is replaced in code, ahead of the search.
        ignoreTextChange = true;
        AppUtils.hideKeyboard(etSearching);
        etSearching.setText(keyword);
        // Moves the cursor after the inserted text, for example to 4 for a four-character keyword.
        etSearching.setSelection(keyword.length());
        doSearch(business, keyword, word);
    }

    /**
     * 执行搜索。
     */
    public final void doSearch(int business, String input, String searchTerm) {
        // An empty search term is ignored and leaves all state unchanged.
        if (TextUtils.isEmpty(searchTerm)) {
            return;
        }
        searchWord = input;
        // currentQuery is updated before the request, so its reply passes the check in
        // showSearchResult while any reply for the previous term is dropped.
        currentQuery = searchTerm;
        resultBusiness = business;
        syncResultType();
        // Shows the loading state, then asks the presenter for the term. The cast below relies on
        // createPresenter returning a SearchPresenter.
        loading.showLoading();
        ((SearchPresenter) presenter).search(business, searchTerm, true);
    }

    public final void showEmptyResult(int business, boolean reset) {
        // Does nothing before any search has been started.
        if (TextUtils.isEmpty(currentQuery)) {
            return;
        }
        loading.showContent();
        smartRefresh.finishLoadMore();
        // Without reset, only the loading and load-more indicators stop and any shown results
        // stay. With reset, the result panel is shown empty with load-more disabled.
        if (reset) {
            resultBusiness = business;
            hotContainer.setVisibility(View.GONE);
            autoMind.setVisibility(View.GONE);
            resultContainer.setVisibility(View.VISIBLE);
            syncResultType();
            resultEmptyText.setText(business == 1
                    ? R.string.nofinddrama : R.string.nofindbook);
            searchBooksAdapter.books = new ArrayList<>();
            searchBooksAdapter.keyword = searchWord;
            searchBooksAdapter.notifyDataSetChanged();
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setVisibility(View.GONE);
            resultEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void searchFromPull(String input, String keyword) {
        AppUtils.hideKeyboard(etSearching);
        ignoreTextChange = true;
        etSearching.setText(input);
        etSearching.setSelection(input.length());
        // Searches under the entry business, showing input in the field while querying keyword.
        doSearch(entryBusiness, input, keyword);
        kotlin.collections.n_2.w("search_pull_click",
                "word", keyword,
                "pg", entryBusiness == 0 ? "xs" : "dj");
    }

    public final void syncResultType() {
        // The flag is true only while check runs. RadioGroup.check notifies its listener
        // synchronously, so a listener reading the flag sees it set for this change. For example,
        // resultBusiness 1 with primaryBusiness 1 checks resultPrimary.
        updatingTypeGroup = true;
        int checkId = resultBusiness == primaryBusiness
                ? R.id.resultPrimary : R.id.resultSecondary;
        resultTypeGroup.check(checkId);
        updatingTypeGroup = false;
    }

    /**
     * 刷新自动联想列表
     */
    public final void refreshAutoMind(int business) {
        // Only the entry business refreshes the suggestion panel; calls for the other business are
        // ignored.
        if (business != entryBusiness) {
            return;
        }
        // With an empty field the hot words are shown again instead.
        if (TextUtils.isEmpty(etSearching.getText().toString().trim())) {
            showHotWords();
            return;
        }
        hotContainer.setVisibility(View.GONE);
        autoMind.setVisibility(View.VISIBLE);
        resultContainer.setVisibility(View.GONE);
        resultEmptyLayout.setVisibility(View.GONE);
        // Shows the suggestion panel with an empty list and the current trimmed text as its
        // keyword.
        ArrayList cleared = new ArrayList<>();
        autoMindAdapter.keyword = etSearching.getText().toString().trim();
        autoMindAdapter.items = cleared;
        autoMindAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back first clears a non-empty field, and closes the page only when the field is
                // already empty.
                if (TextUtils.isEmpty(etSearching.getText().toString().trim())) {
                    finish();
                } else {
                    etSearching.setText("");
                }
                break;
            case R.id.clear:
                loading.showContent();
                etSearching.setText("");
                break;
            case R.id.ivSearching:
                String input = etSearching.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    // The typed text serves as both the shown word and the query, and the search
                    // uses the entry business.
                    doSearch(entryBusiness, input, input);
                }
                break;
            default:
                break;
        }
    }
}
