/*
 * One observer class with two roles, chosen by mode. In mode 0 it receives the DownloadBean
 * prepared for a new DownloadTask, registers the task with the service, broadcasts DOWNBEANADD and
 * starts the chapter loop when the service is idle. In any other mode it receives the next
 * ChapterDown from loadNextChapter, with payload holding the scheduler, and starts that chapter's
 * content fetch, whose result goes to ChapterContentObserver; a null chapter marks the task
 * finished. Errors in either mode end in failDownload.
 */
package app.download;

import androidx.media3.exoplayer.analytics.b_2;

import com.zalratec.belrirel.beans.hear.ChapterDown;
import com.zalratec.belrirel.beans.hear.DownloadBean;
import com.zalratec.belrirel.page.downchapter.DownloadChaService;
import com.zalratec.belrirel.utils.CallbackAdapter;

import app.reader.NoOpSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public final class DownloadObserver extends NoOpSubscriber {
    /**
     * 0 means payload is the DownloadBean and the subscription is tracked; any other value means
     * payload is the Scheduler.
     */
    public final int mode;
    public final DownloadTask task;
    public final Object payload;

    public DownloadObserver(DownloadTask task, Object payload, int mode) {
        this.mode = mode;
        this.task = task;
        this.payload = payload;
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                // Mode 0 fails with the bean it was given, after marking it not right; other modes
                // fail with the task's own bean.
                DownloadBean bean = (DownloadBean) payload;
                bean.setRight(false);

                DownloadTask task = this.task;
                task.failDownload(bean);
                return;
            default:
                DownloadTask task2 = this.task;
                task2.failDownload(task2.bean);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (this.mode) {
            case 0:
                DownloadBean bean = (DownloadBean) value;
                DownloadTask task = this.task;
                // A bean that is not right only removes the task: it never enters the service's
                // task map and no chapter is loaded.
                if (!bean.isRight()) {
                    task.removeTask(bean);
                    return;
                }
                DownloadChaService service = task.service;
                if (service.isIdle() && !task.chapters.isEmpty()) {
                    Scheduler defaultScheduler = service.scheduler;
                    CompositeDisposable disposables = task.disposables;
                    // After cancel the CompositeDisposable is disposed, and a disposed one
                    // immediately disposes anything added later, so a fresh one is needed before
                    // the loop adds subscriptions.
                    if (disposables.isDisposed()) {
                        task.disposables = new CompositeDisposable();
                    }
                    // running must be set before loadNextChapter, because onChapterDone,
                    // resumeOrFinish and requestChapter all return early while it is false.
                    task.running = true;
                    task.loadNextChapter(defaultScheduler);
                }
                DownloadChaService service2 = task.service;
                int key = task.taskKey;
                service2.tasks.put(key, task);
                service2.broadcastAction("DOWNBEANADD", bean);

                ArrayList chapters = task.chapters;
                if (!chapters.isEmpty()) {
                    // Shows the first pending chapter in the notification; requestChapter drops
                    // the update if the previous one was less than a second ago.
                    ChapterDown lastChapter = (ChapterDown) chapters.get(0);
                    task.requestChapter(lastChapter);
                }
                return;
            default:
                ChapterDown chapter = (ChapterDown) value;

                if (chapter != null) {
                    DownloadTask task2 = this.task;
                    Scheduler defaultScheduler2 = (Scheduler) this.payload;

                    // Locking the task orders this step with loadNextChapter and removeChapter,
                    // which synchronize on the same object.
                    synchronized (task2) {
                        task2.requestChapter(chapter);

                        Observable.create(new CallbackAdapter(chapter, 14))
                                .flatMap((io.reactivex.functions.Function) new b_2(22, task2, chapter))
                                .subscribeOn(defaultScheduler2)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ChapterContentObserver(task2, chapter, defaultScheduler2));
                    }
                } else {
                    // A null chapter means there is nothing more to fetch; finished then stops
                    // loadNextChapter from starting further rounds.
                    this.task.finished = true;
                }
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0:
                CompositeDisposable disposables = this.task.disposables;
                // Only mode 0 adds its subscription to the task's disposables, so cancel does not
                // reach mode-1 subscriptions.
                disposables.add(disposable);
                break;
        }
    }
}
