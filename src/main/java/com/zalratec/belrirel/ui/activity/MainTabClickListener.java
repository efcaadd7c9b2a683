/*
 * Switches the home pager to this listener's tab without smooth scrolling. When leaving the video
 * page at index 1 for another tab, it first records the current video's position, ids and duration
 * from the cached worker under the homePage source. That record is skipped when no worker exists.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import com.zalratec.belrirel.video.HomePageBehaviorSnapshot;
import com.zalratec.belrirel.video.PlayletCache;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// 点击底部 Tab
public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public MainTabClickListener(MainActivity act, int idx) {
        this.activity = act;
        this.index = idx;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = activity;
        int targetIndex = index;

        act.mainPager.getCurrentItem();
        int currentIndex = act.mainPager.getCurrentItem();
        if (currentIndex == 1 && targetIndex != 1) {
            // 离开视频页时记录当前视频状态
            HomePageBehaviorSnapshot worker = PlayletCache.INSTANCE.getWorker();
            if (worker != null) {
                String videoId = worker.getVideoId();
                String episodeId = worker.getEpisodeId();
                PlayletCache.INSTANCE.recordClick(worker.getPositionMs(), videoId, episodeId, worker.getDurationMs(), "homePage");
            }
        }

        // The snapshot above is taken before this switch, while the video page is still the
        // current item.
        act.mainPager.setCurrentItem(targetIndex, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
