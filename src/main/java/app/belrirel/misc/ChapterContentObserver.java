/*
 * Handles the server reply for one chapter's content. A usable reply updates the chapter's hcd
 * value in the database and writes the chapter body to the chapter cache. On an error, the chapter
 * and the cache are left as they were.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.ChapterContentResponse;
import com.zalratec.belrirel.beans.hear.BookChapter;

import app.dialogs.AppContainer;
import app.reader.ChapterCache;
import app.reader.NoOpSubscriber;

import java.nio.charset.Charset;

public final class ChapterContentObserver extends NoOpSubscriber {
    public final BookPlayerPresenter presenter;
    public final BookChapter chapter;
    public final int chapterIndex;
    public final int currentIndex;

    public ChapterContentObserver(BookPlayerPresenter bookPlayerPresenter, BookChapter bookChapter, int i, int i2) {
        this.presenter = bookPlayerPresenter;
        this.chapter = bookChapter;
        this.chapterIndex = i;
        this.currentIndex = i2;
    }

    @Override
    public void onNext(Object o) {
        ChapterContentResponse response = (ChapterContentResponse) o;
        if (response == null) return;
        if (response.getData() == null) return;
        // Only codes 0 and 409 are accepted. Any other code, a null payload or an empty body drops
        // the reply without touching the chapter.
        if (response.getCode() != 0 && response.getCode() != 409) return;
        if (response.getData().getChapterBody().isEmpty()) return;

        String hcd = response.getData().getHcd();
        response.getData().getDirHcCode();
        response.getCode();

        chapter.hcd = hcd;
        Charset charset = ChapterCache.UTF8;
        chapter.getHcd();

        // The updated chapter row is saved first, and then the body is written to the cache under
        // the same hcd.
        AppContainer.getSession().getBookChapterDao().update(chapter);
        ChapterCache.writeChapterContent(chapter.getBookId(), hcd, chapter.getDurChapterName(), response.getData().getChapterBody());

        if (chapterIndex == currentIndex) {
            chapter.getCurrIndex();
        }
    }

    @Override
    public void onError(Throwable t) {
        String str = presenter.pendingId;
        t.getMessage();
        if (ChapterCache.hasChapterCache(chapter)) {
            if (chapterIndex == currentIndex) {
                String str2 = presenter.pendingId;
            }
        }
    }
}
