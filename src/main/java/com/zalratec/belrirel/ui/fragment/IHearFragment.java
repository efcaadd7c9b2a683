/*
 * Hosts the user's own listening page: a three-tab ViewPager holding CollectFragment,
 * RecentFragment and DownFragment in that order, plus a more button that opens an operations
 * popup. reportPageFragment resolves the child pages, preferring the instance in the child
 * fragment manager and falling back to the fields set in initView. The fragment stays registered
 * with EventBus from onCreate to onDestroy, so a DownloadTabEvent can switch the pager to the
 * download tab. Page-0 counts go to n_2.w, and the popup is dismissed on configuration changes and
 * when the view is destroyed.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.internal.n0_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.MajorPageAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.beans.video.PlayletFavoriteRecord;
import com.zalratec.belrirel.dialog.CheckListDialog;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.video.PlayletFavoriteStore;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

import app.reader.BookDao;

import events.DownloadTabEvent;

import java.util.ArrayList;

import kotlin.collections.n_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.BasePresenter;

public class IHearFragment extends BaseFragment<BasePresenter> {

    @BindView(R.id.pager)
    ViewPager hotpager;

    @BindView(R.id.sliding)
    CustomTabLayout sliding;

    @BindView(R.id.more)
    View more;

    @BindView(R.id.root)
    LinearLayoutCompat root;


    /**
     * These fields are the fallback used when the child fragment manager holds no tagged instance
     * for page 0 or 1.
     */
    public CollectFragment collectFragment;
    public RecentFragment  recentFragment;
    public CheckListDialog checkListDialog;
    /**
     * Holds the most recently opened menu popup. onDestroyView nulls it, but
     * onConfigurationChanged only dismisses it and leaves it set.
     */
    public      PopupWindow          popupWindow = null;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ihear;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initView() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.ihear_page1));
        titles.add(getString(R.string.ihear_page2));
        titles.add(getString(R.string.ihear_page3));

        ArrayList<Fragment> list = new ArrayList<>();
        collectFragment = new CollectFragment();
        recentFragment = new RecentFragment();

        list.add(collectFragment);
        list.add(recentFragment);
        // This order fixes the indexes used everywhere else: 0 collect, 1 recent, 2 download,
        // matching the three titles above.
        list.add(new DownFragment());

        MajorPageAdapter adapter = new MajorPageAdapter(getChildFragmentManager(), list, titles, getContext());
        hotpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive once it is created.
        hotpager.setOffscreenPageLimit(3);
        sliding.setupWithViewPager(hotpager);
        hotpager.addOnPageChangeListener(new PagerChangeListener(this));
        ViewCompat.setOnApplyWindowInsetsListener(root, new WindowInsetsListener2(this));
    }

    @Override
    public final void initData() {

    }

    public final Fragment reportPageFragment(int position) {
        // Returns null before the view is bound. It also returns null when no child fragment
        // carries the tag, for example before that page has been instantiated.
        if (hotpager == null) return null;
        // For a pager with id 42 and position 1, the tag is android:switcher:42:1.
        return getChildFragmentManager().findFragmentByTag("android:switcher:" + hotpager.getId() + ":" + position);
    }

    public final void reportFavoriteShow(int pageIndex) {
        // Only the collect page produces output; indexes 1 and 2 do nothing.
        if (pageIndex == 0) {
            Fragment fragment = reportPageFragment(0);
            CollectFragment collectFragment = fragment instanceof CollectFragment ? (CollectFragment) fragment : this.collectFragment;
            // A book-type collect page reports the shelf count from BookDao under xs_collect and
            // xs. Any other case, including no collect page at all, reports the favorite count
            // under dj_collect and dj.
            if (collectFragment != null && collectFragment.isBookType) {
                n_2.w(
                        "home_wt_show",
                        "xs_collect",
                        String.valueOf(BookDao.countOnShelf()),
                        "pg",
                        "xs"
                );
            } else {
                // The store builds the shelf list under its lock, so the count reflects one
                // consistent state. Only the size is reported.
                ArrayList favorites = PlayletFavoriteStore.getShelfItems();
                n_2.w(
                        "home_wt_show",
                        "dj_collect",
                        String.valueOf(favorites.size()),
                        "pg",
                        "dj"
                );
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && hotpager != null) {
            reportFavoriteShow(hotpager.getCurrentItem());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        // Each child page dismisses its own popups too, found the same way as in the menu.
        Fragment fragment = reportPageFragment(0);
        CollectFragment collectFragment = fragment instanceof CollectFragment ? (CollectFragment) fragment : this.collectFragment;
        if (collectFragment != null) {
            collectFragment.dismissPopup();
        }
        Fragment fragment2 = reportPageFragment(1);
        RecentFragment recentFragment = fragment2 instanceof RecentFragment ? (RecentFragment) fragment2 : this.recentFragment;
        if (recentFragment != null) {
            recentFragment.dismissPopups();
        }
    }

    @OnClick
    public void click(View view) {
        if (view.getId() == R.id.more) {
            showHearMenu();
        }
    }

    private void showHearMenu() {
        View anchor = this.more;
        Context context = this.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.popu_operate_item, null);
        // Every opening of the menu creates a new popup and replaces the field.
        this.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The returned x and y offsets are used with TOP|END gravity in showAtLocation below.
        int[] location = AppUtils.computePopupPosition(anchor, inflate);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setFocusable(true);
        // Color 0 is fully transparent, so the inflated layout supplies the whole look.
        this.popupWindow.setBackgroundDrawable(new PaintDrawable(0));
        this.popupWindow.setTouchInterceptor(new n0_2(1));
        this.popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, location[0], location[1]);

        // The page index and child fragments are captured when the menu opens, so the listeners
        // act on these values even if the page changes later.
        int pageIndex = hotpager.getCurrentItem();
        Fragment fragment = reportPageFragment(0);
        final CollectFragment collectFragment = fragment instanceof CollectFragment ? (CollectFragment) fragment : this.collectFragment;
        Fragment fragment2 = reportPageFragment(1);
        final RecentFragment recentFragment = fragment2 instanceof RecentFragment ? (RecentFragment) fragment2 : this.recentFragment;
        View tvSort = inflate.findViewById(R.id.tvSort);

        // Sort and clear-cache show only on the collect page, and there only when it is book type
        // or no collect page was found. Manage always shows, and update-collect shows on page 0
        // whatever the type.
        boolean showSort = pageIndex == 0 && (collectFragment == null || collectFragment.isBookType);
        tvSort.setVisibility(showSort ? View.VISIBLE : View.GONE);
        tvSort.setOnClickListener(new HearMenuClickListener(this, 0));
        inflate.findViewById(R.id.tvManage).setOnClickListener(new ManageMenuClickListener(this, pageIndex, collectFragment, recentFragment));
        View tvClearCache = inflate.findViewById(R.id.tvClearCache);
        tvClearCache.setVisibility(showSort ? View.VISIBLE : View.GONE);
        tvClearCache.setOnClickListener(new HearMenuClickListener(this, 1));
        View tvUpdateCollect = inflate.findViewById(R.id.tvUpdateCollect);
        tvUpdateCollect.setVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
        tvUpdateCollect.setOnClickListener(new ClickActionListener(0, this, collectFragment));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The popup belongs to the old view hierarchy. Clearing the field keeps later calls from
        // dismissing that stale window again.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toDownload(DownloadTabEvent event) {
        // Index 2 is the DownFragment page. The event is dropped while hotpager is null.
        if (hotpager != null) {
            hotpager.setCurrentItem(2);
        }
    }
}
