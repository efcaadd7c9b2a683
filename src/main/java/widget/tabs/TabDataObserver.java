/*
 * Rebuilds the tabs of a CustomTabLayout whenever its adapter's data changes or is invalidated;
 * both events take the same refresh path.
 */
package widget.tabs;

import android.database.DataSetObserver;

import com.zalratec.belrirel.widget.tab.CustomTabLayout;

public final class TabDataObserver extends DataSetObserver {
	public final CustomTabLayout tabLayout;
	public TabDataObserver(CustomTabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	public final void onChanged() {
		this.tabLayout.refreshTabs();
	}

	public final void onInvalidated() {
		this.tabLayout.refreshTabs();
	}
}
