/*
 * Shows two tabbed pages of daily book recommendations, one for each gender, with the gender
 * passed to start() on the first tab. start() stores the gender in the launch intent, and
 * initView() reads it back. It then builds two DailyBookFragment pages with matching tab titles,
 * gives both lists to MajorPageAdapter and attaches the pager to the tab strip. The back icon,
 * hooked up by the view binding class, finishes the activity.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.MajorPageAdapter;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.ui.fragment.DailyBookFragment;
import com.zalratec.belrirel.utils.WindowInsetsUtils;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;

import java.util.ArrayList;

import kotlin.collections.n_2;
import listener.DailyBookPageChangeListener;
import mvp.BasePresenter;

public class DailyBookActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.sliding)
    CustomTabLayout sliding;

    @BindView(R.id.daiylPager)
    ViewPager daiylPager;

    /**
     * Fallback when the intent has no "TYPE_GENDER" extra; initView() treats every value other
     * than 0 the same way as 1.
     */
    public static final int DEFAULT_GENDER = 0;//0：男；1：女

    public int gender = DEFAULT_GENDER;

    /**
     * The "TYPE_GENDER" key written here must match the key initView() reads, or the screen
     * silently falls back to DEFAULT_GENDER.
     */
    public static void start(Context context, int gender) {
        Intent intent = new Intent(context, DailyBookActivity.class);
        intent.putExtra("TYPE_GENDER", gender);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsUtils.setupSystemBars(this, true, true, 0, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_daily_reco;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        gender = getIntent().getIntExtra("TYPE_GENDER", DEFAULT_GENDER);
        setLightStatusBar();
        // Titles and fragments are built as parallel lists, so title i must describe fragment i.
        // For gender 1 the order becomes woman, man, and the fragments get genders 1 and 0.
        ArrayList<String> pagerTitles = new ArrayList<>();
        pagerTitles.add(getString(gender == 0 ? R.string.recom_man : R.string.recom_woman));
        pagerTitles.add(getString(gender == 0 ? R.string.recom_woman : R.string.recom_man));
        ArrayList<Fragment> views = new ArrayList<>();
        DailyBookFragment maleRecoFragment = new DailyBookFragment();
        maleRecoFragment.gender = gender;
        views.add(maleRecoFragment);
        DailyBookFragment femaleRecoFragment = new DailyBookFragment();
        femaleRecoFragment.gender = gender == 0 ? 1 : 0;
        views.add(femaleRecoFragment);
        MajorPageAdapter adapter = new MajorPageAdapter(getSupportFragmentManager(), views, pagerTitles, this);
        daiylPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so swiping back does not
        // rebuild either one.
        daiylPager.setOffscreenPageLimit(2);
        sliding.setupWithViewPager(daiylPager);
        // Page tag from the opening gender: "pg_M" for 0 and "pg_F" for any other value.
        String pre = gender == 0 ? "M" : "F";
        n_2.v("rec_list_show", "act", "pg_" + pre);
        daiylPager.addOnPageChangeListener(new DailyBookPageChangeListener(this));

        WindowInsetsUtils.applyInsets(findViewById(R.id.root), true);
    }

    /**
     * Only the back icon does anything here; any other id falls through the switch with no effect.
     */
    @OnClick
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
