package contract;

import com.zalratec.belrirel.beans.HearBook;

import mvp.ActivityView;

/**
 * 阅读页
 */
public interface TingShuView extends ActivityView {
    void showBook(HearBook book);

    void onChapterCached();
}
