/*
 * Loads chapters over the network for a page loader whose callback must be a TingShuActivity,
 * because it casts to it for the chapter list. loadChapter accepts each index once and caps
 * in-flight urls at 20. It builds an RxJava chain that runs on a 20-thread pool: the chain marks
 * the chapter url as loading and passes the chapter through LoadChapterFunction. The result is
 * handled on the main thread, where it is stamped, saved if it has a body, and cleared from the
 * url list. It is then handed to the base-class parse method that matches its position relative to
 * the current chapter. The parse overrides request a window of chapters before calling the base
 * behaviour.
 */
package com.zalratec.belrirel.page;

import android.annotation.SuppressLint;

import io.reactivex.Observable;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.beans.hear.ChapterRoot;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.ThreadUtils;

import app.reader.NoOpSubscriber;
import helper.ChapterUtils;
import helper.LoadChapterFunction;

import io.reactivex.internal.schedulers.ExecutorScheduler;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

//网络页面加载器
public final class NetPageLoader extends PageLoader {
    /**
     * loadingUrls holds the chapter urls (num) with a request in flight. loadingIndexes gets every
     * index whose request starts; it is cleared only on error, so an index that loaded
     * successfully is not requested again by this loader.
     */
    public final ArrayList<String> loadingUrls = new ArrayList<>();
    public final ArrayList<Integer> loadingIndexes = new ArrayList<>();

    /**
     * Twenty threads, the same as the cap on in-flight urls in loadChapter; the scheduler runs the
     * loads on this pool.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(20);
    public final ExecutorScheduler scheduler;

    public NetPageLoader(ContentPage page, HearBook book, PageLoader.Callback callback) {
        super(page, book, callback);
        io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        scheduler = new ExecutorScheduler(executor, false);
    }

    public enum listHandle {ADD, REMOVE, CHECK}

    /**
     * Synchronized because worker threads add urls and the main thread removes them. ADD and
     * REMOVE always return true, and CHECK returns whether the url is in the list.
     */
    public final synchronized boolean updateUrlList(listHandle handle, String url) {
        if (handle == listHandle.ADD) {
            loadingUrls.add(url);
        } else if (handle == listHandle.REMOVE) {
            loadingUrls.remove(url);
        } else {
            return loadingUrls.indexOf(url) != -1;
        }
        return true;
    }

    @SuppressLint("DefaultLocale")
    public final synchronized void loadChapter(final int index) {
        // This check comes first, so an index that has already started is never requested again
        // unless its load failed.
        if (loadingIndexes.contains(index)) {
            return;
        }
        try {
            // At the cap the method returns before recording the index, so the same index can be
            // requested again later.
            if (loadingUrls.size() >= 20) {
                return;
            }

            if (index >= ((TingShuActivity) callback).getChapterList().size()) {
                return;
            }

            BookChapter chapter = (BookChapter) ((TingShuActivity) callback).getChapterList().get(index);

            // Skips a chapter whose url is already loading under a different index.
            if (updateUrlList(listHandle.CHECK, chapter.num)) {
                return;
            }

            if (book == null || ((TingShuActivity) callback).getChapterList().size() <= 0) {
                return;
            }

            // The index is recorded before subscribing, while the url is added only when the chain
            // starts on the worker thread.
            loadingIndexes.add(index);
            // 标记章节正在加载并发出该章节
            Observable newOb = Observable.create(emitter -> {
                    // Reads the chapter list again on the worker thread at subscribe time.
                    BookChapter item = (BookChapter) ((TingShuActivity) callback).getChapterList().get(index);
                    updateUrlList(listHandle.ADD, item.num);
                    emitter.onNext(item);
                    emitter.onComplete();
                })
                .flatMap(new LoadChapterFunction(chapter));

            newOb.subscribeOn(scheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NoOpSubscriber() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onNext(Object o) {
                        ChapterRoot chapterRoot = (ChapterRoot) o;
                        /*缓存有效期一小时*/
                        long l = System.currentTimeMillis();
                        // Expiry time: the current time plus 3,600,000 ms.
                        l += TimeUnit.HOURS.toMillis(1);
                        chapterRoot.setTimeMillis(l);

                        chapterRoot.setChaPos(chapter.getCurrIndex());
                        chapterRoot.id = book._id;

                        chapterRoot.setChaUrl(chapter.num);

                        // Content is saved only when a non-empty body came back.
                        if (chapterRoot.chapter != null && chapterRoot.chapter.body != null && !chapterRoot.chapter.body.isEmpty()) {
                            ChapterUtils.saveChapterContent(
                                chapter.getId(),
                                chapter.getCurrIndex(),
                                chapter.getDurChapterName(),
                                chapterRoot.getDurChapterContent()
                            );
                        }

                        // chaUrl was just set to chapter.num, so this removes the url that the
                        // emitter added.
                        updateUrlList(listHandle.REMOVE, chapterRoot.getChaUrl());
                        // Dispatch uses chapter.getCurrIndex() compared against curChapterPos at
                        // delivery time; a chapter outside the previous, current and next
                        // positions is only saved.
                        dispatchPageCallbacks(NetPageLoader.this, chapterRoot.getChaPos());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        // Forgetting the index lets a later call retry this chapter.
                        if (loadingIndexes.contains(index)) {
                            loadingIndexes.remove(Integer.valueOf(index));
                        }

                        if (((TingShuActivity) callback).getChapterList() != null
                                && index < ((TingShuActivity) callback).getChapterList().size()) {
                            updateUrlList(listHandle.REMOVE,
                                    ((BookChapter) ((TingShuActivity) callback).getChapterList().get(index)).num);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        try {
                            // Adding the subscription to the base class's compositeDisposable lets
                            // it be disposed together with the loader.
                            if (compositeDisposable != null) {
                                compositeDisposable.add(disposable);
                            }
                        }catch (Exception ignored) {}
                    }
                });
        } catch (Exception e) {
            // Setup failures are swallowed, so callers never see them.
            e.getMessage();
        }
    }

    @Override
    public final void parseCurChapter() {
        // Window runs from the current chapter up to three past it, capped at realSize. For
        // example, a current position of 5 with realSize 7 loads 5 and 6. The current chapter
        // loads at once and the rest after 500 ms.
        for (int i = curChapterPos; i < Math.min(curChapterPos + 4, book.realSize); i++) {
            if (i > curChapterPos) {
                final int index = i;
                ThreadUtils.runDelayed(500L, () -> loadChapter(index));
                continue;
            }
            loadChapter(i);
        }
        super.parseCurChapter();
    }

    @Override
    public final void parseNextChapter() {
        // Same window as parseCurChapter, but every chapter in it is requested immediately.
        for (int i = curChapterPos; i < Math.min(curChapterPos + 4, book.realSize); i++) {
            loadChapter(i);
        }
        super.parseNextChapter();
    }

    @Override
    public final void parsePrevChapter() {
        if (curChapterPos >= 1) {
            loadChapter(curChapterPos-1);
        }
        super.parsePrevChapter();
    }

    public static void dispatchPageCallbacks(NetPageLoader loader, int pos) {
        if (pos == loader.curChapterPos) {
            loader.callSuperParseCurChapter();
        }

        if (pos == loader.curChapterPos - 1) {
            loader.callSuperParsePrevChapter();
        }

        if (pos == loader.curChapterPos + 1) {
            loader.callSuperParseNextChapter();
        }
    }

    /**
     * These wrappers let the static dispatcher reach the base implementations without going
     * through the overrides, which would start new loads.
     */
    private void callSuperParseCurChapter() {
        super.parseCurChapter();
    }

    private void callSuperParsePrevChapter() {
        super.parsePrevChapter();
    }

    private void callSuperParseNextChapter() {
        super.parseNextChapter();
    }
}
