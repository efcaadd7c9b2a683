/*
 * Single-result observer that hands a loaded Chapter to the ChapterPageLoader through setPage.
 * Subscriptions are added to the loader's compositeDisposable when it exists. The mode decides
 * which neighbor slot takes an error: mode 0 writes to the loader's nextHolder, any other value to
 * its prevHolder. A finished chapter in that slot is left alone.
 */
package app.reader;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.zalratec.belrirel.page.TxtChapter;

//提供文章的加载
public final class PageLoadObserver implements SingleObserver {
    public final ChapterPageLoader loader;
    /**
     * Chapter index used for the ERROR placeholder built in onError.
     */
    public final int index;
    /**
     * Mode 0 targets the next holder on error; every other value targets the previous one.
     */
    public final int mode;

    public PageLoadObserver(ChapterPageLoader chapterPageLoader, int index, int mode) {
        this.mode = mode;
        this.loader = chapterPageLoader;
        this.index = index;
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        // Both branches do the same registration and swallow any exception it raises.
        switch (this.mode) {
            default:
                try {
                    CompositeDisposable compositeDisposable = this.loader.compositeDisposable;
                    if (compositeDisposable != null) {
                        compositeDisposable.add(disposable);
                    }
                } catch (Exception ignored) {
                }
                break;
            case 0:
                try {
                    CompositeDisposable compositeDisposable = this.loader.compositeDisposable;
                    if (compositeDisposable != null) {
                        compositeDisposable.add(disposable);
                    }
                } catch (Exception ignored) {
                }
        }
    }

    @Override
    public final void onSuccess(final Object obj) {
        // Success takes the same path in every mode; the result must be a Chapter or the cast
        // throws.
        switch (this.mode) {
            default:
                Chapter txtChapter = (Chapter) obj;
                ChapterPageLoader.setPage(this.loader, txtChapter);
                break;
            case 0:
                Chapter txtChapter2 = (Chapter) obj;
                ChapterPageLoader.setPage(this.loader, txtChapter2);
                break;
        }
    }

    @Override
    public final void onError(final Throwable e) {
        switch (this.mode) {
            default:
                ChapterPageLoader loader = this.loader;
                // A missing or unfinished previous chapter is replaced by an empty-named ERROR
                // Chapter for this index.
                if (loader.prevHolder().page == null || loader.prevHolder().page.status != TxtChapter.Status.FINISH) {
                    loader.prevHolder().page = new Chapter(this.index);
                    loader.prevHolder().page.setStatus(TxtChapter.Status.ERROR);
                    loader.prevHolder().page.name = "";
                    return;
                }
                return;

            case 0:
                ChapterPageLoader loader2 = this.loader;
                // Same rule as above, applied to the next holder.
                if (loader2.nextHolder().page == null || loader2.nextHolder().page.status != TxtChapter.Status.FINISH) {
                    loader2.nextHolder().page = new Chapter(this.index);
                    loader2.nextHolder().page.setStatus(TxtChapter.Status.ERROR);
                    loader2.nextHolder().page.name = "";
                    return;
                }
        }
    }
}
