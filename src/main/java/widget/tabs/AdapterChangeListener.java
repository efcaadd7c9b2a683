/*
 * Keeps a CustomTabLayout in step with its ViewPager's adapter: when the pager swaps adapters, the
 * new adapter is applied to the tab layout.
 */
package widget.tabs;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalratec.belrirel.widget.tab.CustomTabLayout;

public final class AdapterChangeListener implements ViewPager.OnAdapterChangeListener {
	public final CustomTabLayout tabLayout;
	public AdapterChangeListener(CustomTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
		// Events from a pager the layout is not currently attached to are ignored, so a stale
		// listener cannot replace the tabs.
		if (this.tabLayout.viewPager == viewPager) {
			CustomTabLayout.applyAdapter(this.tabLayout, newAdapter);
		}
	}
}
