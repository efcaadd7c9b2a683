/*
 * Turns one page of playlet video search results into SearchDisplayItem rows for
 * SearchingActivity. It first moves SearchPresenter.videoPage past the page the server reports, or
 * past the requested page when no pagination came back. It then maps each non-null item to a row,
 * using blank fallbacks for missing fields, a joined tag line, an episode count and a formatted
 * view count. Finally it reports whether more pages exist, passing the keyword and refresh flag
 * through unchanged.
 */
package app.belrirel.misc;

import android.text.TextUtils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.searching.SearchDisplayItem;
import com.zalratec.belrirel.beans.video.PlayletSearchVideoResult;
import com.zalratec.belrirel.ui.activity.SearchingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PlayletSearchConsumer implements io.reactivex.functions.Consumer {
    public final SearchPresenter presenter;
    /**
     * Page that was requested, used to advance videoPage when the response carries no pagination.
     */
    public final int page;
    public final String keyword;
    public final boolean refresh;

    public PlayletSearchConsumer(SearchPresenter presenter, int page, String keyword, boolean refresh) {
        this.presenter = presenter;
        this.page = page;
        this.keyword = keyword;
        this.refresh = refresh;
    }

    @Override
    public final void accept(Object obj) {
        SearchPresenter searchPresenter = this.presenter;

        final PlayletSearchVideoResult.Pagination pagination;
        final PlayletSearchVideoResult.Data data;
        final List<PlayletSearchVideoResult.Item> resultsObj;
        final PlayletSearchVideoResult result = (PlayletSearchVideoResult) obj;
        if (result != null && (data = result.data) != null) {
            pagination = data.pagination;
        } else {
            pagination = null;
        }
        if (pagination != null) {
            // The server's page wins: a response reporting page 3 sets videoPage to 4 for the next
            // request.
            searchPresenter.videoPage = pagination.page + 1;
        } else {
            searchPresenter.videoPage = this.page + 1;
        }

        if (result != null) {
            PlayletSearchVideoResult.Data data1 = result.data;
            if (data1 != null && data1.results != null) {
                int size = data1.results.size();
            }
        }

        SearchingActivity searchingActivity = (SearchingActivity) searchPresenter.view;
        // Stays empty when the result, its data or its results list is null or empty, so the
        // activity still receives a non-null list.
        List<SearchDisplayItem> videoItems = Collections.emptyList();
        if (result != null && result.data != null && (resultsObj = result.data.results) != null && !resultsObj.isEmpty()) {
            ArrayList<SearchDisplayItem> list = new ArrayList<>();
            Iterator<PlayletSearchVideoResult.Item> it = result.data.results.iterator();
            while (it.hasNext()) {
                PlayletSearchVideoResult.Item item = it.next();
                if (item != null) {
                    // A null or empty score is shown as "0.0".
                    String score = TextUtils.isEmpty(item.score) ? "0.0" : item.score;
                    String id = item.id;
                    String videoId = id == null ? "" : id;
                    String title = item.title;
                    String bookName = title == null ? "" : title;
                    String faceImg = item.faceImg;
                    String faceImg2 = faceImg == null ? "" : faceImg;
                    // Author is always empty for video rows; tavernName carries the tag line.
                    String authorName = "";
                    String tavernName = "";

                    List<String> tags = item.tags;
                    if (tags != null && !tags.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        Iterator<String> it2 = tags.iterator();
                        while (it2.hasNext()) {
                            String tag = it2.next();
                            // Null tags become empty, and tags that are blank after trimming are
                            // skipped, so no two separators appear side by side.
                            if (tag == null) {
                                tag = "";
                            }
                            String trim = tag.trim();
                            if (!TextUtils.isEmpty(trim)) {
                                // A separator goes only between kept tags, never before the first.
                                if (sb.length() > 0) {
                                    sb.append(" \u00b7 ");
                                }
                                sb.append(com.facebook.appevents.cloudbridge.c_2.g(trim));
                            }
                        }
                        tavernName = sb.toString();
                    }
                    // Video count followed by a localized unit string from resources.
                    String subTitle = item.videoCount + searchingActivity.getString(R.string.search_episode_unit);
                    // Negative counts are clamped to 0.
                    int viewCount = Math.max(item.viewCount, 0);
                    String info;
                    // Counts up to 10000 are shown as plain numbers, so exactly 10000 stays
                    // "10000".
                    if (viewCount <= 10000) {
                        info = String.valueOf(viewCount);
                    } else {
                        // Larger counts are divided by 10000 and given one decimal: 25000 gives
                        // "2.5" and 123456 gives "12.3", with the decimal mark set by the default
                        // locale.
                        String formatted = String.format(Locale.getDefault(), "%.1f", Float.valueOf(((float) viewCount) / 10000.0f));
                        // A result ending in ".0", such as "3.0" for 30000, takes this extra step.
                        if (formatted.endsWith(".0")) {
                            formatted = androidx.constraintlayout.core.a_2.g(2, 0, formatted);
                        }
                        info = android.support.v4.media.f_2.C(formatted, "\u4e07");
                    }
                    list.add(new SearchDisplayItem(1, videoId, bookName, faceImg2, authorName, tavernName, score, subTitle, info));
                }
            }
            videoItems = list;
        }

        boolean hasMore = false;
        if (result != null) {
            PlayletSearchVideoResult.Data data1 = result.data;
            if (data1 != null) {
                PlayletSearchVideoResult.Pagination pagination2 = data1.pagination;
                if (pagination2 != null) {
                    // More pages exist while the reported page is below totalPages: page 2 of 5
                    // gives true and page 5 of 5 gives false; missing pagination gives false.
                    hasMore = pagination2.page < pagination2.totalPages;
                }
            }
        }
        searchingActivity.showSearchResult(1, this.keyword, videoItems, this.refresh, hasMore);
    }
}
