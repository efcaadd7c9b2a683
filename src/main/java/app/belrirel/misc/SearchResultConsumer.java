/*
 * Turns one page of search results into display items for the searching activity. It advances the
 * presenter's result offset and tells the activity whether the page extends the current list and
 * whether more results may follow.
 */
package app.belrirel.misc;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.searching.SearchDisplayItem;
import com.zalratec.belrirel.beans.searching.SearchingBook;
import com.zalratec.belrirel.beans.searching.SearchingParent;
import com.zalratec.belrirel.ui.activity.SearchingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ranges.ScoreFormatter;

public final class SearchResultConsumer implements io.reactivex.functions.Consumer {

    public final SearchPresenter presenter;
    public final String keyword;
    /**
     * Passed through to showSearchResult to say whether these items extend the current list.
     */
    public final boolean append;

    public SearchResultConsumer(SearchPresenter presenter, String keyword, boolean append) {
        super();
        this.presenter = presenter;
        this.keyword = keyword;
        this.append  = append;
    }

    @Override
    public void accept(Object obj) {
        List<SearchDisplayItem> outList;
        SearchingParent result = (SearchingParent) obj;
        List<SearchingBook> books = result.data;

        SearchPresenter presenter = this.presenter;
        if (books != null) {
            // searchPage grows by the raw count of returned entries, null ones included, so 30
            // results move it from 30 to 60.
            presenter.searchPage = presenter.searchPage + books.size();
        }

        if (result.data != null) {
            result.data.size();
        }

        SearchingActivity activity = (SearchingActivity) presenter.view;

        if (result.data != null
                && !result.data.isEmpty()) {

            outList = new ArrayList<>();
            for (SearchingBook book : result.data) {
                if (book == null) continue;

                // A missing text field becomes an empty string, so none of these five values
                // reaches the display item as null.
                String id     = book._id        != null ? book._id        : "";
                String name   = book.xsName     != null ? book.xsName     : "";
                String cover  = book.xsCover    != null ? book.xsCover    : "";
                String author = book.xsAuthor   != null ? book.xsAuthor   : "";
                String intro  = book.xsIntro    != null ? book.xsIntro    : "";

                String score   = ScoreFormatter.formatScore(book.xsScore);
                // The chapter label is the chapter count followed by the localized chaptercurr
                // string, for example 120 followed by that text.
                String chapter = book.chapterNum + activity.getString(R.string.chaptercurr);
                String views   = ScoreFormatter.formatPersonCount(book.playView);

                SearchDisplayItem item = new SearchDisplayItem(
                        0,
                        id,
                        name,
                        cover,
                        author,
                        intro,
                        score,
                        chapter,
                        views
                );

                outList.add(item);
            }

        } else {
            // A null or empty result list yields an immutable empty list, not null.
            outList = Collections.emptyList();
        }

        boolean hasMore = false;
        // A page of 30 or more entries is taken to mean more may follow, so 30 gives hasMore true
        // and 12 gives false.
        if (result.data != null && result.data.size() >= 30) {
            hasMore = true;
        }

        activity.showSearchResult(0, keyword, outList, append, hasMore);
    }


}
