/*
 * Handles the result of fetching one chapter's content for a DownloadTask: a usable response
 * stores the content and counts a success, and anything else drops the chapter so the task can
 * move on. Both paths first remove the chapter from the task's pending list and then call back
 * into DownloadTask with the scheduler given at construction. DownloadTask then decides whether to
 * load the next chapter or finish. The subscription joins the task's disposables, so cancelling
 * the task also cuts off a pending fetch.
 */
package app.download;

import android.text.TextUtils;

import com.zalratec.belrirel.beans.ChapterContentResponse;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.beans.hear.ChapterDown;
import com.zalratec.belrirel.dao.BookChapterDao;

import app.dialogs.AppContainer;
import app.reader.ChapterCache;
import app.reader.NoOpSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Scheduler;

public final class ChapterContentObserver extends NoOpSubscriber {
    public final DownloadTask task;
    public final Scheduler scheduler;
    public final ChapterDown chapter;

    public ChapterContentObserver(DownloadTask task, ChapterDown chapter, Scheduler scheduler) {
        this.task = task;
        this.chapter = chapter;
        this.scheduler = scheduler;
    }

    @Override
    public final void onError(Throwable e) {
        ChapterDown chapter = this.chapter;
        DownloadTask task = this.task;
        task.removeChapter(chapter);

        // A "downed" error skips the chapter without counting it as a success.
        boolean downedError = TextUtils.equals(e.getMessage(), "downed");
        // A "downed" error goes through onChapterDone with success false, so the success count
        // stays unchanged. Any other error goes through resumeOrFinish, which fails the whole
        // download if the list is now empty and no chapter has succeeded yet.
        Scheduler defaultScheduler = ChapterContentObserver.this.scheduler;
        if (downedError) {
            DownloadTask.onChapterDone(task, defaultScheduler, false);
        } else {
            DownloadTask.resumeOrFinish(task, defaultScheduler);
        }
    }

    @Override
    public final void onNext(Object value) {
        ChapterContentResponse response = (ChapterContentResponse) value;
        Scheduler defaultScheduler = ChapterContentObserver.this.scheduler;
        DownloadTask task = ChapterContentObserver.this.task;
        ChapterDown chapter = ChapterContentObserver.this.chapter;
        // Success needs a non-null response and data, a code of 0 or 409, and a non-empty chapter
        // body, so a 409 with a body is also stored; anything else takes the else branch and
        // counts nothing.
        if (response != null && response.getData() != null && (response.getCode() == 0 || response.getCode() == 409) && !response.getData().getChapterBody().isEmpty()) {
            String hcd = response.getData().getHcd();
            String id = chapter.getRemoteId();
            // Looks up the stored chapter by its remote id and copies the new hcd onto it; if no
            // row matches, the content is still cached below.
            BookChapter chapter2 = (BookChapter) AppContainer.getSession().getBookChapterDao().queryBuilder().where(BookChapterDao.Properties.RemoteId.eq(id)).unique();
            if (chapter2 != null) {
                chapter2.setHcd(hcd);
                AppContainer.getSession().getBookChapterDao().update(chapter2);
            }
            // The cached content is keyed by the chapter's local id, not its remote id.
            ChapterCache.writeChapterContent(chapter.getId(),
                    hcd, chapter.getCurrentName(), response.getData().getChapterBody());
            task.removeChapter(chapter);
            DownloadTask.onChapterDone(task, defaultScheduler, true);
        } else {
            task.removeChapter(chapter);
            DownloadTask.resumeOrFinish(task, defaultScheduler);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        CompositeDisposable disposables = ChapterContentObserver.this.task.disposables;
        disposables.add(disposable);
    }
}
