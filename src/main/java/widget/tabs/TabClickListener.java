/*
 * Turns a click on a tab view into page selection. The clicked view is matched by identity against
 * the tab strip's children, and its index becomes the pager's current item. Before the pager
 * moves, the click and reselect listeners are notified, and analytics tracking always runs at the
 * end.
 */
package widget.tabs;

import android.view.View;

import com.zalratec.belrirel.widget.tab.CustomTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TabClickListener implements View.OnClickListener {
	/**
	 * Despite its name, this is the layout whose strip, click listeners and pager the click acts
	 * on.
	 */
	public final CustomTabLayout viewPager;
	/**
	 * Consulted only for its smoothScroll flag.
	 */
	public final CustomTabLayout tabLayout;

	public TabClickListener(CustomTabLayout tabLayout, CustomTabLayout viewPager) {
		this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

	public final void onClick( View v) {
		for(int i = 0; i < CustomTabLayout.getTabStrip(this.viewPager).getChildCount(); ++i) {
			if (v == CustomTabLayout.getTabStrip(this.viewPager).getChildAt(i)) {
				// Marks the strip as tab-selected before the pager moves; TabPageListener clears
				// this flag once scrolling goes idle.
				CustomTabLayout.getTabStrip(this.viewPager).setTabSelected(true);
				View.OnClickListener tabClick = this.viewPager.getOnTabClickListener();
				if (tabClick != null) {
					tabClick.onClick(v);
				}

				// The reselect listener fires only when the clicked tab is already the current
				// page, and this is checked before setCurrentItem changes it; for example,
				// clicking tab 2 while on page 2 fires both listeners, while on page 0 it fires
				// only the first.
				if (this.viewPager.getViewPager() != null && this.viewPager.getViewPager().getCurrentItem() == i) {
					View.OnClickListener selectedTabClick = this.viewPager.getOnSelectedTabClickListener();
					if (selectedTabClick != null) {
						selectedTabClick.onClick(v);
					}
				}

				if (this.viewPager.getViewPager() != null) {
					this.viewPager.getViewPager().setCurrentItem(i, this.tabLayout.smoothScroll);
				}
				// Stops at the first match; a view that is not in the strip changes nothing here
				// but is still tracked below.
				break;
			}
		}

		// Reports every click to the analytics helper, matched or not.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
