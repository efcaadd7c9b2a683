/*
 * Delivers search suggestions for a keyword to SearchingActivity. Type 0 reads suggests from a
 * playlet suggestion result; any other type reads data from an AutoMind. A null result or a
 * missing list becomes an empty list, so showAutoMind always gets a non-null list together with
 * the keyword.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.searching.AutoMind;
import com.zalratec.belrirel.beans.video.PlayletSearchSuggestResult;
import com.zalratec.belrirel.ui.activity.SearchingActivity;

import java.util.Collections;
import java.util.List;

public final class SuggestConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final SearchPresenter presenter;
    /**
     * Query the suggestions were fetched for, passed to showAutoMind alongside the list.
     */
    public final String keyword;

    public SuggestConsumer(SearchPresenter searchPresenter, String str, int type) {
        this.type = type;
        this.presenter = searchPresenter;
        this.keyword = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                PlayletSearchSuggestResult result = (PlayletSearchSuggestResult) obj;
                SearchingActivity searchingActivity = (SearchingActivity) this.presenter.view;
                List suggests = (result == null || result.data == null || result.data.suggests == null) ? Collections.EMPTY_LIST : result.data.suggests;
                searchingActivity.showAutoMind(this.keyword, suggests);
                return;
            default:
                AutoMind autoMind = (AutoMind) obj;
                SearchingActivity searchingActivity2 = (SearchingActivity) this.presenter.view;
                searchingActivity2.showAutoMind(this.keyword, (autoMind == null || autoMind.data == null) ? Collections.EMPTY_LIST : autoMind.data);
                return;
        }
    }
}
