/*
 * Mirrors ViewPager paging on a CustomTabLayout's tab strip. Scroll progress is stored on the
 * strip, which is then redrawn while the layout scrolls its tabs. A selected page updates the
 * strip's selected position and is forwarded to the layout's own listener.
 */
package widget.tabs;

import androidx.viewpager.widget.ViewPager;

import com.zalratec.belrirel.widget.tab.CustomTabLayout;
import com.zalratec.belrirel.widget.tab.TabStrip;

public final class TabPageListener implements ViewPager.OnPageChangeListener {
	public final CustomTabLayout tabLayout;

	public TabPageListener(CustomTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	public final void onPageScrollStateChanged(int state) {
		// State 0 is ViewPager.SCROLL_STATE_IDLE; once paging settles, the tab-selected flag set
		// by a click or a selection is cleared.
		if (state == 0) {
			CustomTabLayout.getTabStrip(this.tabLayout).setTabSelected(false);
		}
	}

	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		int tabCount = CustomTabLayout.getTabStrip(this.tabLayout).getChildCount();
		// Positions outside the strip's children are ignored, which happens for example when the
		// pager has more pages than there are tabs.
		if (position >= 0 && position < tabCount) {
			TabStrip mainTab = CustomTabLayout.getTabStrip(this.tabLayout);

			// The strip is invalidated after both values are set so that it redraws with the new
			// scroll state; for example, position 1 with offset 0.5 is halfway from tab 1 to tab
			// 2.
			mainTab.scrollPosition = position;
			mainTab.scrollOffset = positionOffset;
			mainTab.invalidate();

			this.tabLayout.scrollTabs(positionOffset, position);
		}

	}

	public final void onPageSelected(int position) {
		CustomTabLayout.getTabStrip(this.tabLayout).setTabSelected(true);
		CustomTabLayout.getTabStrip(this.tabLayout).setSelectedPosition(position);
		ViewPager.OnPageChangeListener listener = this.tabLayout.getOnTabSelectedListener();
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}
}
