/*
 * Favourites screen with two modes chosen by a book/drama radio group: a linear list of saved
 * books fed by the presenter, and a three-column grid of dramas loaded by a task. isBookType
 * selects the mode. It is saved in the instance state, restored in onCreate and re-checked against
 * the radio button in onResume, and switchType then swaps the layout manager, adapter, padding and
 * empty text before loading that mode's data. EventBus events from elsewhere trigger a sync or
 * reload, so the fragment registers in onCreate and unregisters in onDestroy. The long-press menu
 * is a single PopupWindow held in a field and dismissed before any new one is shown, on type
 * switches, configuration changes and teardown.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.internal.n0_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.CollectAdapter;
import com.zalratec.belrirel.adapter.CollectVideoAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.UpdateDialog;
import com.zalratec.belrirel.fcm.MultiCallback;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.ChapterUtils;
import com.zalratec.belrirel.utils.ThreadUtils;
import com.zalratec.belrirel.utils.ViewMarginUtils;
import com.zalratec.belrirel.widget.load.LoadingView;

import contract.CollectPresenterApi;
import contract.CollectView;
import events.ArrangeTypeChangedEvent;
import events.BookShelfChangedEvent;
import events.CollectUpdateEvent;
import events.MainResumeEvent;
import mvp.BasePresenter;
import app.belrirel.misc.CollectPresenter;
import app.belrirel.misc.FunctionDispatcher;
import app.reader.BookDao;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectFragment extends BaseFragment<CollectPresenterApi> implements CollectView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.loading)
    LoadingView loading;
    /**
     * Adapter for the book list, created in initData.
     */
    public CollectAdapter adapter;
    /**
     * Adapter for the drama grid, created in initData next to the book adapter so switching modes
     * needs no rebuild.
     */
    public CollectVideoAdapter videoAdapter;
    @BindView(R.id.collectList)
    RecyclerView collectList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.typeGroup)
    RadioGroup typeGroup;
    @BindView(R.id.book)
    RadioButton book;
    @BindView(R.id.drama)
    RadioButton drama;
    /**
     * Popup for one book's actions; null when none is showing.
     */
    public UpdateDialog dialog;
    public PopupWindow popupWindow;
    /**
     * Makes only the first onResume start a sync; later syncs come from pull to refresh and
     * events.
     */
    public boolean firstLoad = true;
    /**
     * True shows books and false shows dramas; the book methods return early when this is false.
     */
    public boolean isBookType = true;

    @Override
    public final void onRefresh() {
        // A pull to refresh syncs the shelf in book mode and reloads dramas in drama mode.
        if (isBookType) {
            ((CollectPresenter) presenter).syncCollect();
            return;
        }
        loadDramaData();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter starts with loading false and a fresh syncing flag set to false.
        CollectPresenter collectPresenter = new CollectPresenter(2);
        collectPresenter.loading = false;
        collectPresenter.syncing = new AtomicBoolean(false);
        return collectPresenter;
    }

    @Override
    public final void initData() {
        CollectAdapter collectAdapter = new CollectAdapter();
        collectAdapter.books = new ArrayList<>();
        collectAdapter.fragment = this;
        adapter = collectAdapter;
        // Both adapters exist before switchType runs, since either one may be attached.
        videoAdapter = new CollectVideoAdapter(new CollectFragmentRef(this), new CollectFragmentRef(this), new MultiCallback(2));
        // switchType uses bound views, so view binding must be done before initData.
        switchType();
    }

    @Override
    public final void initView() {
        refresh.setOnRefreshListener(this);
        loading.setEmptyText(getString(R.string.nocollecybook));
        loading.setRetryListener(new CollectClickListener(this, 0));
        // Task 0 runs after the loading view's next layout pass.
        loading.post(new CollectFragmentTask(this, 0));
        book.setOnClickListener(new CollectClickListener(this, 1));
        drama.setOnClickListener(new CollectClickListener(this, 2));
        // The radio group's check follows isBookType, which may come from the saved state.
        typeGroup.check(isBookType ? R.id.book : R.id.drama);
    }

    public final void loadShelfBooks() {
        if (presenter != null) {
            CollectPresenter collectPresenter = (CollectPresenter) presenter;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Runs a FunctionDispatcher for the presenter with id 0 on the main dispatcher; it
            // does nothing until the presenter exists.
            ChapterUtils.launch(Dispatchers.getMain(), new FunctionDispatcher(collectPresenter, 0));
        }
    }

    /**
     * The first shelf load brought no books: the spinner stops and, in book mode, the empty view
     * shows.
     */
    public final void showEmpty() {
        refresh.setRefreshing(false);
        if (!isBookType) {
            return;
        }
        loading.showEmpty();
    }

    /**
     * As with showEmpty, the error view shows only in book mode, but the spinner always stops.
     */
    public final void showLoadError() {
        refresh.setRefreshing(false);
        if (!isBookType) {
            return;
        }
        loading.showError();
    }

    public final void showBooks(List list) {
        refresh.setRefreshing(false);
        if (!isBookType) {
            return;
        }
        // The empty check runs on the incoming list, before filtering by shelf status.
        if (list.isEmpty()) {
            loading.showEmpty();
            return;
        }
        loading.showContent();
        // The adapter's own list is cleared and refilled in place, so the adapter keeps the same
        // list object.
        ArrayList books = adapter.books;
        books.clear();
        ArrayList unshelved = new ArrayList();
        // Only books without a shelf status are shown
        for (HearBook hearBook : (List<HearBook>) list) {
            if (hearBook.getShelfStatus() == null) {
                unshelved.add(hearBook);
            }
        }
        if (!unshelved.isEmpty()) {
            books.addAll(unshelved);
        }
        adapter.notifyDataSetChanged();
        // Other screens are told the shelf changed after each non-empty result shown in book mode.
        EventBus.getDefault().post(new BookShelfChangedEvent());
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismissPopup();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration happens before super.onCreate so no event is missed once creation begins.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // With no saved key the mode defaults to books.
            isBookType = savedInstanceState.getBoolean("state_is_book", true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CompoundButton compoundButton = this.book;
        if (!(compoundButton == null || this.drama == null)) {
            boolean isChecked = compoundButton.isChecked();
            // If the radio button and the flag disagree, the radio button wins, and switchType
            // reloads that mode's data.
            if (isBookType != isChecked) {
                isBookType = isChecked;
                switchType();
            }
        }
        if (firstLoad) {
            firstLoad = false;
            ((CollectPresenter) presenter).syncCollect();
        }
        // Task 2 runs half a second after each resume.
        loading.postDelayed(new CollectFragmentTask(this, 2), 500L);
    }

    @Override
    public final void onDestroy() {
        // Closing the popup first keeps it from outliving the fragment's window.
        dismissPopup();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainResume(MainResumeEvent event) {
        // Skipped while the presenter has not been created.
        if (presenter != null) {
            ((CollectPresenter) presenter).syncCollect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollect(CollectUpdateEvent event) {
        SwipeRefreshLayout refresh = this.refresh;
        // Does nothing before the views are bound or the presenter exists; otherwise the spinner
        // shows at once and task 1 runs after one second.
        if (refresh != null && presenter != null) {
            refresh.setRefreshing(true);
            ThreadUtils.postDelayed(1000L, new CollectFragmentTask(this, 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ArrangeTypeChangedEvent event) {
        // Drama mode always reloads; book mode reloads only when the event's changed flag is set.
        if (!isBookType) {
            loadDramaData();
        } else if (event.changed) {
            loadShelfBooks();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Uses the same key that onCreate reads back.
        savedInstanceState.putBoolean("state_is_book", isBookType);
    }

    @Override
    public final void onDestroyView() {
        dismissPopup();
        super.onDestroyView();
    }

    public final void dismissPopup() {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Clearing the field makes later calls do nothing until a new popup is created.
            this.popupWindow = null;
        }
    }

    /**
     * Builds the action popup for one book: the top item toggles between pin and unpin based on
     * the book's current pinned state, and the other two items open details or delete the book,
     * each listener also getting the popup so it can close it.
     */
    public final void showBookMenu(View v, HearBook book) {
        dismissPopup();
        boolean isTop = BookDao.isTopped(book);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popu_collect_item, null);
        // Size -2 is WRAP_CONTENT on both axes, and the true flag makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        this.popupWindow = popupWindow;
        popupWindow.setOnDismissListener(new PopupDismissListener(this, popupWindow, 0));
        // The position is computed from the anchor view and the popup content before the popup is
        // shown.
        int[] position = AppUtils.computePopupPosition(v, contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable, so touches outside the
        // popup can dismiss it.
        popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        popupWindow.setTouchInterceptor(new n0_2(1));
        popupWindow.showAtLocation(v, 8388661, position[0], position[1]);
        TextView textView = (TextView) contentView.findViewById(R.id.tvTop);
        textView.setText(!isTop ? R.string.top : R.string.canceltop);
        // The listener gets the pinned state read before the menu opened.
        textView.setOnClickListener(new TopToggleClickListener(this, isTop, book, popupWindow));
        contentView.findViewById(R.id.tvSeeDetail).setOnClickListener(new CollectItemClickListener(this, book, popupWindow, 0));
        contentView.findViewById(R.id.tvCollectDelete).setOnClickListener(new CollectItemClickListener(this, book, popupWindow, 1));
    }

    public final void loadDramaData() {
        // Drama data is loaded by task 3, which is passed to ThreadUtils.execute rather than run
        // here.
        ThreadUtils.execute(new CollectFragmentTask(this, 3));
    }

    public final void switchType() {
        dismissPopup();
        if (isBookType) {
            // Book mode uses a vertical list with no side padding and 4 dp under the radio group.
            typeGroup.setPadding(0, 0, 0, AppUtils.dpToPx(4));
            collectList.setPadding(0, 0, 0, 0);
            ViewMarginUtils.setLayoutManager(collectList, new LinearLayoutManager(getContext()));
            collectList.setAdapter(adapter);
            loading.setEmptyText(getString(R.string.nocollecybook));
            loadShelfBooks();
        } else {
            // Drama mode uses a three-column grid with 7 dp side padding and 10 dp under the radio
            // group.
            typeGroup.setPadding(0, 0, 0, AppUtils.dpToPx(10));
            collectList.setPadding(AppUtils.dpToPx(7), 0, AppUtils.dpToPx(7), 0);
            ViewMarginUtils.setLayoutManager(collectList, new GridLayoutManager(getContext(), 3));
            collectList.setAdapter(videoAdapter);
            loading.setEmptyText(getString(R.string.nocollectdrama));
            loadDramaData();
        }
        // When the parent is the home fragment and its pager exists, the parent is told the
        // current page so the favourites view can be reported.
        if (this.getParentFragment() instanceof IHearFragment) {
            IHearFragment homeFragment = (IHearFragment) this.getParentFragment();
            ViewPager hotpager = homeFragment.hotpager;
            if (hotpager != null) {
                homeFragment.reportFavoriteShow(hotpager.getCurrentItem());
            }
        }
    }
}
