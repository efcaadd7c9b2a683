/*
 * Builds the listening home page: a ViewPager of two MajorFragment lists with gender values 0 and
 * 1. The inherited isMale flag flips the tab titles, the page order and the search gender, so page
 * 0 always matches the user's own side. initView and setUserVisibleHint pass the current index to
 * reportPageShow, which hands a page label to n_2.v. The search button opens SearchingActivity
 * with a gender taken from the current page.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.MajorPageAdapter;
import com.zalratec.belrirel.base.BaseFragment;
import com.zalratec.belrirel.ui.activity.SearchingActivity;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

import java.util.ArrayList;

import kotlin.collections.n_2;

import presenter.BasePresenter;

/**
 * 听Fragment
 */
public class HearingFragment extends BaseFragment<BasePresenter> {

    @BindView(R.id.pager)
    ViewPager hotpager;

    @BindView(R.id.sliding)
    CustomTabLayout sliding;

    @BindView(R.id.root)
    RelativeLayout root;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_hearing;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initView() {
        ArrayList<String> titles = new ArrayList<>();
        // With isMale true the titles are [male, female]; with false they are [female, male].
        titles.add(getString(isMale ? R.string.str_male_oriented : R.string.str_female_oriented));
        titles.add(getString(!isMale ? R.string.str_male_oriented : R.string.str_female_oriented));

        ArrayList<Fragment> list = new ArrayList<>();
        MajorFragment fragment1 = new MajorFragment();
        // The gender values follow the title order. With isMale true, fragment1 gets 0 under the
        // male title and fragment2 gets 1. With isMale false, both the values and the titles swap.
        fragment1.gender = !isMale ? 1 : 0;

        MajorFragment fragment2 = new MajorFragment();
        fragment2.gender = isMale ? 1 : 0;

        list.add(fragment1);
        list.add(fragment2);

        MajorPageAdapter adapter = new MajorPageAdapter(getChildFragmentManager(), list, titles, getContext());
        hotpager.setAdapter(adapter);
        hotpager.setOffscreenPageLimit(3);
        sliding.setupWithViewPager(hotpager);
        hotpager.addOnPageChangeListener(new HearingPageChangeListener(this));
        // The pager starts on page 0, and adding a page-change listener does not report the page
        // already shown, so page 0 is reported directly.
        reportPageShow(0);
        ViewCompat.setOnApplyWindowInsetsListener(root, new HearingInsetsListener(this));
    }

    @Override
    public final void initData() {

    }

    public final void reportPageShow(int pageIndex) {
        // Index 0 is the user's own side and 1 the other. A male user gets pg_M then pg_F, and a
        // female user gets pg_F then pg_M. Any other index reports pg_my.
        if (pageIndex == 0) {
            n_2.v(
                    "home_sy_show",
                    "act",
                    "pg_".concat(isMale ? "M" : "F")
            );
        } else if (pageIndex == 1) {
            n_2.v(
                    "home_sy_show",
                    "act",
                    "pg_".concat(!isMale ? "M" : "F")
            );
        } else {
            n_2.v(
                    "home_sy_show",
                    "act",
                    "pg_my"
            );
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while no view is bound, and then hotpager is null.
        if (isVisibleToUser && hotpager != null) {
            reportPageShow(hotpager.getCurrentItem());
        }
    }

    @OnClick
    public void click(View view) {
        if (view.getId() == R.id.search) {
            String gender;
            int searchGender;
            if (isMale) {
                gender = hotpager.getCurrentItem() == 0 ? "M" : "F";
                searchGender = hotpager.getCurrentItem() == 0 ? 0 : 1;
            } else {
                gender = hotpager.getCurrentItem() != 1 ? "M" : "F";
                // searchGender ends up equal to the gender field of the MajorFragment on the
                // current page. For a male user, page 0 gives 0 and page 1 gives 1. Otherwise,
                // page 0 gives 1 and page 1 gives 0.
                searchGender = hotpager.getCurrentItem() != 0 ? 0 : 1;
            }
            n_2.v(
                    "home_sy_click",
                    "pg_".concat(gender),
                    "search"
            );
            Context context = getContext();
            // No activity is started once the fragment has no context.
            if (context != null) {
                Intent intent = new Intent(context, SearchingActivity.class);
                intent.putExtra("extra_entry_business", 0);
                intent.putExtra("extra_novel_gender", searchGender);
                context.startActivity(intent);
            }
        }
    }
}
