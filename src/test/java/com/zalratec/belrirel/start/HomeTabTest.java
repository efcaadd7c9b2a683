package com.zalratec.belrirel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.DailyBookActivity;
import com.zalratec.belrirel.ui.activity.LeiBieActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.RankingActivity;
import com.zalratec.belrirel.ui.activity.SearchingActivity;
import com.zalratec.belrirel.ui.activity.SleephelpActivity;
import com.zalratec.belrirel.ui.fragment.HearingFragment;
import com.zalratec.belrirel.ui.fragment.IHearFragment;
import com.zalratec.belrirel.ui.fragment.MajorFragment;
import com.zalratec.belrirel.ui.fragment.PlayletRecommendFragment;
import com.zalratec.belrirel.ui.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The main screen: the home tab per gender from /hotrec/home, its buttons, the tab bar. */
@RunWith(AppRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        Start.prefs().edit().putBoolean("STARTAPPFIRST", false).commit();
    }

    @Test
    public void homeTabShowsTheServersBooksAndItsButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MajorFragment boys = page(main, 0);
        RecyclerView grid = boys.getView().findViewById(R.id.goodList);
        Waits.until(() -> grid.getChildCount() > 0, 8000);
        String shown = Start.text(boys.getView());
        assertTrue(shown, shown.contains("星海拾荒者") && shown.contains("霧港迷案"));
        assertTrue(shown, shown.contains("8.4") && shown.contains("9.1"));
        assertEquals(3, boys.bannerList.size());
        assertTrue(Start.text(page(main, 1).getView()).contains("錦繡醫女"));
        assertEquals(2, Backend.calls("/hotrec/home").size());

        Start.tap(grid.getChildAt(0).findViewById(R.id.itemGood));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("bk1003", detail.getStringExtra("ID"));

        int[] buttons = {R.id.diantai, R.id.leibie, R.id.ranking, R.id.sleepbook};
        Class<?>[] screens = {DailyBookActivity.class, LeiBieActivity.class, RankingActivity.class, SleephelpActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Start.tap(boys.getView().findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        Intent search = Start.tapAndNext(main, R.id.search);
        assertEquals(SearchingActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("extra_novel_gender", -1));
    }

    @Test
    public void tabBarOpensEachOfTheFourTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.mainPager);
        int[] tabs = {R.id.drama, R.id.collect, R.id.mine, R.id.home};
        int[] pages = {1, 2, 3, 0};
        Class<?>[] fragments = {PlayletRecommendFragment.class, IHearFragment.class, SettingFragment.class, HearingFragment.class};
        View tabBar = main.findViewById(R.id.mainTab);
        for (int i = 0; i < tabs.length; i++) {
            Start.tap(tabBar.findViewById(tabs[i]));
            Waits.idle(100);
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(tabBar.findViewById(tabs[i]).isSelected());
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + pages[i]);
            assertTrue(fragments[i].isInstance(shown) && shown.isResumed());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_bg).getVisibility());
    }

    private static MajorFragment page(MainActivity main, int index) {
        HearingFragment home = (HearingFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        return (MajorFragment) home.getChildFragmentManager().getFragments().get(index);
    }
}
