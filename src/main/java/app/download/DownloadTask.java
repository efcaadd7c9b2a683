/*
 * Drives the download of one book's chapters inside DownloadChaService. The constructor starts
 * preparing the bean on the computation scheduler, and a mode-0 DownloadObserver then registers
 * the task and starts the loop. In each round, loadNextChapter emits a chapter to a mode-1
 * DownloadObserver, which fetches it and passes the result to ChapterContentObserver. That
 * observer removes the chapter and calls onChapterDone or resumeOrFinish, which load the next
 * chapter or, once chapters is empty, cancel and remove the task. running gates every step, and
 * disposables holds the subscriptions that cancel disposes.
 */
package app.download;

import androidx.media3.exoplayer.analytics.b_2;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.hear.ChapterDown;
import com.zalratec.belrirel.beans.hear.DownloadBean;
import com.zalratec.belrirel.page.downchapter.DownloadChaService;
import com.zalratec.belrirel.utils.CallbackAdapter;
import com.zalratec.belrirel.utils.ToastUtils;
import com.tradplus.ads.mgr.a_2;

import app.proxy.StringResUtil;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Locale;

public final class DownloadTask {

    public final DownloadChaService service;

    /**
     * Key under which this task is stored in service.tasks and removed again.
     */
    public final int taskKey;

    public final DownloadBean bean;

    /**
     * Passed only to notification updates, while bean is the one counted, broadcast and reported
     * on failure.
     */
    public final DownloadBean requestBean;

    /**
     * False until a mode-0 DownloadObserver starts the loop, and again after cancel; while false,
     * completion callbacks and notification updates do nothing.
     */
    public boolean running;

    /**
     * Pending chapters, removed one at a time by removeChapter; an empty list is the
     * end-of-download signal checked after each chapter.
     */
    public final ArrayList chapters;

    public CompositeDisposable disposables;

    /**
     * Set when the chapter source emits null; loadNextChapter then starts no further rounds.
     */
    public boolean finished;

    public DownloadTask(DownloadChaService service, int key, DownloadBean bean, DownloadBean requestBean) {
        this.service = service;
        this.requestBean = requestBean;
        this.running = false;
        this.finished = false;
        this.taskKey = key;
        this.bean = bean;
        this.chapters = new ArrayList();
        this.disposables = new CompositeDisposable();
        // Subscribing in the constructor starts work as soon as the task is built, and the result
        // is observed on the Android main thread.
        Observable.create(new b_2(21, this, bean))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver(this, bean, 0));
    }

    public final void cancel() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        running = false;
        removeTask(bean);
        if (!chapters.isEmpty()) {
            chapters.clear();
        }
    }

    public final void failDownload(DownloadBean bean) {
        DownloadChaService service = this.service;
        android.util.SparseArray<DownloadTask> sparseArray = service.tasks;
        // Removes the stored entry only when this very task is in the map, then deletes it by
        // taskKey.
        if (sparseArray.indexOfValue(this) >= 0) {
            sparseArray.remove(taskKey);
        }
        String downFailed = StringResUtil.getString(R.string.downfailed);
        Locale idLocale = Locale.getDefault();
        // The downfailed string is a format whose single argument is the bean's name, filled in
        // with the default locale.
        ToastUtils.showToast(String.format(idLocale, downFailed, bean.getName()));
        service.broadcastAction("DOWNBEANREMOVE", bean);
        service.mainHandler.postDelayed(new a_2(service, 17), 1000L);
    }

    public final void removeTask(DownloadBean bean) {
        DownloadChaService service = this.service;
        android.util.SparseArray<DownloadTask> sparseArray = service.tasks;
        if (sparseArray.indexOfValue(this) >= 0) {
            sparseArray.remove(taskKey);
        }
        service.broadcastAction("DOWNBEANREMOVE", bean);
        service.mainHandler.postDelayed(new a_2(service, 17), 1000L);
    }

    public final synchronized void loadNextChapter(Scheduler defaultScheduler) {
        // An empty list returns without setting finished, so the caller's emptiness check decides
        // how the task ends.
        if (this.chapters.isEmpty()) {
            return;
        }
        if (!finished) {
            Observable.create(new CallbackAdapter(this, 13))
                    .subscribe(new DownloadObserver(this, defaultScheduler, 1));
        }
    }

    public final void requestChapter(ChapterDown chapter) {
        if (!running) {
            return;
        }
        DownloadChaService service = this.service;
        DownloadBean bean = this.requestBean;
        synchronized (service) {
            // Locking on the service, which all tasks share, keeps the check-and-stamp below
            // atomic across tasks. Updates stop once the service's static running flag is clear.
            if (!DownloadChaService.running) {
                return;
            }

            // Notification updates are throttled to at most one per second.
            if (System.currentTimeMillis() - service.lastUpdateTime < 1000) {
                return;
            }

            service.lastUpdateTime = System.currentTimeMillis();
            service.updateNotification(chapter, bean);
        }
    }

    public final synchronized void removeChapter(ChapterDown chapter){
        this.chapters.remove(chapter);
    }

    public static void onChapterDone(DownloadTask task, Scheduler scheduler, boolean success) {
        DownloadBean bean = task.bean;
        if (!task.running) {
            return;
        }
        // Only successes increment the bean's count, and resumeOrFinish reads that count to choose
        // between failure and normal removal.
        if (success) {
            bean.successCountAdd();
        }
        if (task.chapters.isEmpty()) {
            // No chapters left means the download is complete: cancel disposes the subscriptions,
            // clears running and removes the task.
            task.cancel();
            task.removeTask(bean);
            return;
        }
        DownloadChaService service = task.service;
        // While chapters remain, a progress broadcast precedes the next round.
        service.broadcastAction("DOWNBEANDOING", bean);
        task.loadNextChapter(scheduler);
    }

    public static void resumeOrFinish(DownloadTask task, Scheduler scheduler) {
        DownloadBean bean = task.bean;
        if (!task.running) {
            return;
        }
        if (task.chapters.isEmpty()) {
            task.cancel();
            // Example: if every chapter failed, getSuccess() is 0 and the failure toast appears; a
            // single success leads to normal removal instead.
            if(bean.getSuccess()==0){
                task.failDownload(bean);
            }else {
                task.removeTask(bean);
            }
            return;
        }
        task.loadNextChapter(scheduler);
    }



}
