/*
 * Handles one chapter-content response for a ChapterPageLoader, tied to one chapter and its index.
 * Subscriptions join the loader's compositeDisposable. A usable response stores the new hcd
 * through the DAO, writes the body to ChapterCache, calls the loader's handleList with REMOVE for
 * the chapter's key and then loadChapter. An unusable response or an error also calls handleList
 * with REMOVE, and both paths take the index out of the loader's loadingIndexes.
 */
package app.reader;

import com.zalratec.belrirel.beans.ChapterContentResponse;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.ui.activity.TingShuActivity;

import app.dialogs.AppContainer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.nio.charset.Charset;
import java.util.ArrayList;

//提供章节内容的加载
public final class ChapterContentObserver extends NoOpSubscriber {
    public final ChapterPageLoader loader;
    public final BookChapter chapter;
    public final int index;

    public ChapterContentObserver(ChapterPageLoader loader, int index, BookChapter bookChapter) {
        this.loader = loader;
        this.index = index;
        this.chapter = bookChapter;
    }

    /**
     * Any exception while registering is swallowed, and a null compositeDisposable skips
     * registration.
     */
    @Override
    public final void onSubscribe(final Disposable disposable) {
        try {
            CompositeDisposable compositeDisposable = this.loader.compositeDisposable;
            if (compositeDisposable != null) {
                compositeDisposable.add(disposable);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onError(final Throwable e) {
        e.getMessage();
        ChapterPageLoader chapterPageLoader = this.loader;
        TingShuActivity activity = chapterPageLoader.activity;
        ArrayList loadingIndexes = chapterPageLoader.loadingIndexes;
        int index = this.index;
        // Integer.valueOf makes remove match the value, not a position: with index 3, remove(3) as
        // an int would drop the fourth entry instead.
        if (loadingIndexes.contains(index)) {
            loadingIndexes.remove(Integer.valueOf(index));
        }
        // The key is removed only while the index is still inside the activity's chapter list.
        if (activity.getChapters() == null || index >= activity.getChapters().size()) {
            return;
        }
        chapterPageLoader.handleList(ChapterPageLoader.listHandle.REMOVE, this.chapter.getKey());
    }

    @Override
    public final void onNext(final Object obj) {
        ChapterContentResponse chapterContentResponse = (ChapterContentResponse) obj;
        ChapterPageLoader chapterPageLoader = this.loader;
        TingShuActivity activity = chapterPageLoader.activity;
        ArrayList loadingIndexes = chapterPageLoader.loadingIndexes;
        chapterContentResponse.toString();
        int index = this.index;
        BookChapter bookChapter = this.chapter;
        // && binds tighter, so this reads: no data, or a code other than 0 and 409, or an empty
        // body. Code 409 with a body counts as usable; code 500 does not.
        if (chapterContentResponse.getData() == null || chapterContentResponse.getCode() != 0
                && chapterContentResponse.getCode() != 409 || chapterContentResponse.getData().getChapterBody().isEmpty()) {
            if (activity.getChapters() != null && index < activity.getChapters().size()) {
                chapterPageLoader.handleList(ChapterPageLoader.listHandle.REMOVE, bookChapter.getKey());
            }
            ChapterPageLoader.loadChapter(chapterPageLoader, index);
        } else {
            String hcd = chapterContentResponse.getData().getHcd();
            String dirHcCode = chapterContentResponse.getData().getDirHcCode();
            // Only code 0 compares dirHcCode with the book's categoryCacheCode; a mismatch clears
            // loading and pending indexes and refreshes the chapter list before the content is
            // stored.
            if (chapterContentResponse.getCode() == 0 && !dirHcCode.equals(chapterPageLoader.book.categoryCacheCode)) {
                bookChapter.getHcd();
                String str = chapterPageLoader.book.categoryCacheCode;
                loadingIndexes.clear();
                ArrayList arrayList = chapterPageLoader.pendingIndexes;
                arrayList.clear();
                chapterPageLoader.refreshChapters(false);
            }
            bookChapter.hcd = hcd;
            Charset charset = ChapterCache.UTF8;
            bookChapter.getHcd();
            AppContainer.getSession().getBookChapterDao().update(bookChapter);
            // The hcd is assigned first, so the DAO row and the cache write both use the new
            // value.
            ChapterCache.writeChapterContent(bookChapter.getBookId(), hcd, bookChapter.getDurChapterName(), chapterContentResponse.getData().getChapterBody());
            chapterPageLoader.handleList(ChapterPageLoader.listHandle.REMOVE, bookChapter.getKey());
            // Loading uses the chapter's own currIndex, not this observer's index.
            ChapterPageLoader.loadChapter(chapterPageLoader, bookChapter.getCurrIndex());
        }
        // Runs after either branch, so the index always leaves loadingIndexes once onNext
        // finishes.
        loadingIndexes.remove(Integer.valueOf(index));
    }
}
