/*
 * Observer shared by the hot-word and ranking presenters. onNext stores the result on the
 * presenter; hot words also go into CacheManager under the given key. onComplete or onError then
 * shows whatever the presenter holds, which may still be the cached copy it loaded before the
 * request. Modes 0 and 1 expect a SearchHotPresenter with a SearchChildFragment view; other modes
 * expect a RankingPresenter with a RankingFragment view.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.searching.SearingHot;
import com.zalratec.belrirel.beans.video.PlayletRankingResult;
import com.zalratec.belrirel.beans.video.PlayletSearchHotResult;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.ui.fragment.RankingFragment;
import com.zalratec.belrirel.ui.fragment.SearchChildFragment;
import com.zalratec.belrirel.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache2.CacheManager;
import presenter.BasePresenter;

// Mode 0: novel hot tags, mode 1: playlet search hot words,
// any other mode: playlet ranking.
public final class CacheSubscriber implements io.reactivex.Observer {

    public final int mode;
    public final BasePresenter target;
    /**
     * The CacheManager key for the fresh result; it is the same key the presenter read its cached
     * copy from.
     */
    public final String cacheKey;

    public CacheSubscriber(BasePresenter target, String key, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.cacheKey = key;
    }

    private void ignoreStart(io.reactivex.disposables.Disposable d) {}
    private void ignoreSubscribe(io.reactivex.disposables.Disposable d) {}
    private void ignoreDispose(io.reactivex.disposables.Disposable d) {}

    @Override
    public void onComplete() {
        BasePresenter target;
        SearingHot hot;
        if (this.mode != 0) {
            target = this.target;
            if (mode == 1) {
                SearchHotPresenter sp = (SearchHotPresenter) target;
                hot = sp.hotWords;
                // Mode 1 shows words only when the list is non-empty. A null holder or null list
                // shows the load error, and an empty list shows nothing.
                if (hot != null && hot.data != null && !hot.data.isEmpty()) {
                    hot = sp.hotWords;
                    ((SearchChildFragment) sp.view).showHotData(hot);
                    return;
                }
                hot = sp.hotWords;
                if (hot == null || hot.data == null) {
                    ((SearchChildFragment) sp.view).showLoadError();
                }
                return;
            }
            RankingPresenter rp = (RankingPresenter) target;
            PlayletRankingResult rr = rp.videoRanking;
            // A ranking is shown on completion only while the presenter still has a view;
            // otherwise completion does nothing.
            if (rr != null && rp.view != null) {
                ((RankingFragment) rp.view).showVideoRanking(rr);
                return;
            }
        } else {
            target = this.target;
            SearchHotPresenter sp = (SearchHotPresenter) target;
            hot = sp.hotWords;
            // Mode 0 needs only a non-null list, so an empty list is still passed to showHotData.
            if (hot == null || hot.data == null) return;
            ((SearchChildFragment) sp.view).showHotData(hot);
            return;
        }
        return;
    }

    @Override
    public void onError(Throwable e) {
        BasePresenter target;
        // On error, every mode falls back to what the presenter already holds, possibly the
        // pre-request cached copy. The load error appears only when nothing usable is held, and
        // modes 0 and 1 behave identically.
        switch (this.mode) {
            default:
                target = this.target;
                {
                    RankingPresenter rp = (RankingPresenter) target;
                    PlayletRankingResult rr = rp.videoRanking;
                    // Unlike the hot-word modes, a missing view ends the ranking fallback without
                    // any call.
                    if (rp.view == null) break;
                    if (rr == null) {
                        ((RankingFragment) rp.view).showLoadError();
                        break;
                    }
                    ((RankingFragment) rp.view).showVideoRanking(rr);
                }
                break;

            case 1:
                target = this.target;
                {
                    SearchHotPresenter sp = (SearchHotPresenter) target;
                    SearingHot hot = sp.hotWords;
                    if (hot == null || hot.data == null) {
                        ((SearchChildFragment) sp.view).showLoadError();
                        break;
                    }
                    ((SearchChildFragment) sp.view).showHotData(hot);
                }
                break;

            case 0:
                target = this.target;
                {
                    SearchHotPresenter sp = (SearchHotPresenter) target;
                    SearingHot hot = sp.hotWords;
                    if (hot == null || hot.data == null) {
                        ((SearchChildFragment) sp.view).showLoadError();
                        break;
                    }
                    ((SearchChildFragment) sp.view).showHotData(hot);
                }
                break;
        }
    }

    @Override
    public void onNext(Object value) {
        BasePresenter target;
        SearingHot hot;
        String str = this.cacheKey;
        target = this.target;
        CacheManager cache;
        TingShuApp app;
        switch (this.mode) {
            case 0:
                hot = (SearingHot) value;
                ((SearchHotPresenter) target).hotWords = hot;
                app = TingShuApp.instance;
                cache = CacheManager.getInstance();
                cache.put(str, hot);
                break;

            case 1:
                SearingHot sh;
                SearchHotPresenter sp = (SearchHotPresenter) target;
                PlayletSearchHotResult item2 = (PlayletSearchHotResult) value;

                // The playlet response is reduced to a SearingHot of at most ten words, taken from
                // the list for the gender chosen in SettingsPrefs. sh stays null when the
                // response, its data or that list is missing or empty.
                if (item2 == null || item2.data == null) {
                    sh = null;
                } else {
                    List wordList;
                    boolean male = SettingsPrefs.isSexMan();
                    if (male) {
                        PlayletSearchHotResult.Data d = item2.data;
                        wordList = d.male;
                    } else {
                        PlayletSearchHotResult.Data d = item2.data;
                        wordList = d.female;
                    }
                    if (wordList == null || wordList.isEmpty()) {
                        sh = null;
                    } else {
                        // The words are copied before shuffling, so the response's own list keeps
                        // its order. For example, 25 words give ten picked at random, while 4
                        // words give all four in shuffled order.
                        ArrayList<String> copy = new ArrayList(wordList);
                        Collections.shuffle(copy);
                        int n = 10;
                        if (copy.size() <= n) {
                            n = copy.size();
                        }
                        // subList returns a view of copy, so it is copied again into its own
                        // ArrayList before being stored.
                        copy = new ArrayList<String>(copy.subList(0, n));
                        sh = new SearingHot();
                        sh.data = copy;
                    }
                }

                // A reduced list that is null or empty leaves both the presenter's current hot
                // words and the cache untouched, so onComplete works from the earlier value.
                if (sh != null && sh.data != null && !sh.data.isEmpty()) {
                    sp.hotWords = sh;
                    app = TingShuApp.instance;
                    cache = CacheManager.getInstance();
                    cache.put(str, sh);
                }

                break;

            default:
                PlayletRankingResult result = (PlayletRankingResult) value;
                ((RankingPresenter) target).videoRanking = result;
                // The ranking is set on the presenter here. This subscriber and its key are then
                // handed to a RunnableTask run on the thread pool instead of being written to the
                // cache on this thread.
                ThreadUtils.executeOnPool(new RunnableTask(0, this, str));
                break;
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        int m = this.mode;
    }

}
