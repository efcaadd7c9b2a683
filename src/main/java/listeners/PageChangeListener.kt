package listeners

import androidx.viewpager.widget.ViewPager

/**
 * Page listener of the category pager; the pages report their own side-list views.
 */
class PageChangeListener : ViewPager.SimpleOnPageChangeListener()
