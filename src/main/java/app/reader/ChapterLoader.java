/*
 * Acts as the source for both a Single and an Observable over one entry of loader.activity's
 * chapter list. As a Single, it lays the chapter out through loader.loadPages and emits the
 * result. As an Observable, it either queues the chapter key for download and emits the index, or
 * takes the index off loader.loadingIndexes; in both cases it then completes.
 */
package app.reader;

import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.AppUtils;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

// 预加载章节：未缓存时加入下载列表并发出章节序号
public final class ChapterLoader implements io.reactivex.SingleOnSubscribe, ObservableOnSubscribe {

    public final ChapterPageLoader loader;
    public final int chapterIndex;
    public final int mode;

    public ChapterLoader(ChapterPageLoader loader, int chapterIndex, int mode) {
        this.mode = mode;
        this.loader = loader;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void subscribe(SingleEmitter e) {
        e.onSuccess(loader.loadPages((BookChapter) loader.activity.getChapters().get(chapterIndex)));
    }

    @Override
    public void subscribe(ObservableEmitter e) {
        ArrayList<Integer> pending = loader.loadingIndexes;
        TingShuActivity activity = loader.activity;
        // Queuing needs a network connection and no non-empty cache file. Chapters that are
        // already cached, or any chapter while offline, are removed from the pending list instead.
        if (AppUtils.isNetworkConnected()
                && !ChapterCache.hasChapterCache((BookChapter) activity.getChapters().get(chapterIndex))) {
            loader.handleList(ChapterPageLoader.listHandle.ADD, ((BookChapter) activity.getChapters().get(chapterIndex)).getKey());
            e.onNext(chapterIndex);
        } else {
            if (pending.contains(chapterIndex)) {
                // The Integer cast selects remove(Object), which deletes the value chapterIndex;
                // an int argument would call remove(int) and delete by position.
                pending.remove((Integer) chapterIndex);
            }
        }
        e.onComplete();
    }
}
