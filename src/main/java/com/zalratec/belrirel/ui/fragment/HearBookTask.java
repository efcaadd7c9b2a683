/*
 * Runnable with two uses chosen by the action code. Code 0 treats the target as a HearBook and
 * removes its chapters and then its cache from ChapterCache by the book's id. Any other code
 * treats the target as a RecentFragment, reads the playback history items and posts a
 * ShelfUpdateRunnable with code 1 to the main handler. ItemActionClickListener runs the second
 * form through runInBackground after a history video is removed.
 */
package com.zalratec.belrirel.ui.fragment;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.utils.ThreadUtils;
import com.zalratec.belrirel.video.PlayletPlaybackStore;

import app.reader.ChapterCache;

import java.util.ArrayList;

public final class HearBookTask implements Runnable {
    public final int action;
    public final Object target;

    public HearBookTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    HearBook book = (HearBook) this.target;
                    ChapterCache.deleteChapters(book._id);
                    ChapterCache.deleteCache(book._id);
                    return;
                }
            default:
                {
                    // The target is only cast here, so a target that is not a RecentFragment fails
                    // at this line.
                    RecentFragment fragment = (RecentFragment) this.target;
                    ArrayList list = PlayletPlaybackStore.getHistoryItems();
                    ShelfUpdateRunnable task = new ShelfUpdateRunnable(1, fragment, list);
                    ThreadUtils.mainHandler.post(task);
                    return;
                }
        }
    }
}
