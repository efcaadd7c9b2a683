/*
 * Runs one of five UI actions chosen by type, with target and data cast to different types in each
 * case. Types 0 and 1 copy the given ArrayList into the drama adapter of CollectFragment or
 * RecentFragment and update the loading view. Types 2 and 3, and any other value, start
 * VideoDetailActivity from a Context for a favorite, ranking or history item. The casts assume the
 * caller paired each type with matching objects; a mismatch throws ClassCastException when run.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;

import com.zalratec.belrirel.adapter.CollectVideoAdapter;
import com.zalratec.belrirel.adapter.RecentVideoAdapter;
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem;
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem;
import com.zalratec.belrirel.beans.video.PlayletRankingResult;
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity;


import java.util.ArrayList;

public final class ShelfUpdateRunnable implements Runnable {
    public final int type;
    /**
     * A fragment for types 0 and 1, and a Context for every other type.
     */
    public final Object target;
    public final Object data;

    public ShelfUpdateRunnable(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object data = this.data;
        Object obj = target;
        switch (type) {
            case 0: {
                CollectFragment collectFragment = (CollectFragment) obj;
                ArrayList list = (ArrayList) data;
                // Skipped when the fragment is detached or its adapter does not exist yet, so a
                // result that arrives after leaving the screen is dropped.
                if (collectFragment.isAdded() && collectFragment.videoAdapter != null) {
                    collectFragment.refresh.setRefreshing(false);
                    CollectVideoAdapter videoAdapter = collectFragment.videoAdapter;
                    ArrayList items = videoAdapter.items;
                    // Clearing and then calling addAll keeps the adapter's own list instance and
                    // copies the new items into it.
                    items.clear();
                    items.addAll(list);
                    videoAdapter.notifyDataSetChanged();
                    // The loading view changes only while the drama tab is active. A result that
                    // arrives on the book tab updates the adapter but leaves the book tab's state
                    // untouched.
                    if (!collectFragment.isBookType) {
                        if (list.isEmpty()) {
                            collectFragment.loading.showEmpty();
                        } else {
                            collectFragment.loading.showContent();
                        }
                    }
                }
                return;
            }
            case 1: {
                RecentFragment recentFragment = (RecentFragment) obj;
                ArrayList list = (ArrayList) data;
                // Unlike type 0, this case has no refresh control to stop.
                if (recentFragment.isAdded()) {
                    RecentVideoAdapter videoAdapter = recentFragment.recentVideoAdapter;
                    if (videoAdapter != null) {
                        ArrayList items = videoAdapter.items;
                        items.clear();
                        items.addAll(list);
                        videoAdapter.notifyDataSetChanged();
                        // Same rule as type 0: the empty or content state is shown only when the
                        // drama tab is selected.
                        if (!recentFragment.bookSelected) {
                            if (list.isEmpty()) {
                                recentFragment.loading.showEmpty();
                            } else {
                                recentFragment.loading.showContent();
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                Context context = (Context) obj;
                PlayletFavoriteShelfItem playletFavoriteShelfItem = (PlayletFavoriteShelfItem) data;
                // The episode index is the last episode number minus one, floored at 0: episode 5
                // opens index 4, and 0 or a negative number opens 0. The video id is passed for
                // both id arguments.
                context.startActivity(VideoDetailActivity.newIntent(context, playletFavoriteShelfItem.getVideoId(), playletFavoriteShelfItem.getVideoId(), Math.max(playletFavoriteShelfItem.getLastEpisodeNumber() - 1, 0), -1L, false, 0, 0L, 0L, false, false));
                return;
            }
            case 3: {
                Context context = (Context) obj;
                PlayletRankingResult.Item rankingItem = (PlayletRankingResult.Item) data;
                String id = rankingItem.id;
                // Ranking items always open at episode index 0.
                context.startActivity(VideoDetailActivity.newIntent(context, id, id, 0, -1L, false, 0, 0L, 0L, false, false));
                return;
            }
            // Type 4 and any other unlisted value end up here. History uses getEpisodeNumber with
            // the same minus-one floor, so episode 1 opens index 0.
            default: {
                Context context = (Context) obj;
                PlayletHistoryShelfItem playletHistoryShelfItem = (PlayletHistoryShelfItem) data;
                context.startActivity(VideoDetailActivity.newIntent(context, playletHistoryShelfItem.getVideoId(), playletHistoryShelfItem.getVideoId(), Math.max(playletHistoryShelfItem.getEpisodeNumber() - 1, 0), -1L, false, 0, 0L, 0L, false, false));
                return;
            }
        }
    }
}
