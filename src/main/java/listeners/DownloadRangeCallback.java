package listeners;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.CacheCallback;
import com.zalratec.belrirel.page.setting.PlayLayout;

/**
 * 播放页章节列表的下载选项：全部、从当前章起 50 章、当前章到最后。
 */
public final class DownloadRangeCallback implements CacheCallback {
    public final PlayLayout layout;
    public final int endPosition;
    public final HearBook book;
    public final int startPosition;

    public DownloadRangeCallback(PlayLayout layout, int endPosition, HearBook book, int startPosition) {
        this.layout = layout;
        this.endPosition = endPosition;
        this.book = book;
        this.startPosition = startPosition;
    }

    @Override
    public void last() {
        PlayLayout.startDownload(layout, startPosition, endPosition, book);
    }

    @Override
    public void onCacheAll() {
        PlayLayout.startDownload(layout, 0, endPosition, book);
    }

    @Override
    public void onCacheFifty() {
        PlayLayout.startDownload(layout, startPosition, Math.min(startPosition + 49, endPosition), book);
    }
}
