package listener;

import androidx.viewpager.widget.ViewPager;

import com.zalratec.belrirel.ui.activity.DailyBookActivity;

import kotlin.collections.n_2;

/**
 * Logs the daily list page shown after each swipe: page 0 is the activity's gender, page 1 the
 * other one.
 */
public final class DailyBookPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DailyBookActivity activity;

    public DailyBookPageChangeListener(DailyBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        int pageGender = position == 0 ? activity.gender : (activity.gender == 0 ? 1 : 0);
        n_2.v("rec_list_show", "act", "pg_" + (pageGender == 0 ? "M" : "F"));
    }
}
