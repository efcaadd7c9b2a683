package contract;

import java.util.List;

import mvp.ActivityView;

public interface SearchViewContract extends ActivityView {
    void showAutoMind(String keyword, List items);

    void showHotWords();

    void showSearchResult(int business, String keyword, List books, boolean replace, boolean hasMore);
}
