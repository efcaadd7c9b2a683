/*
 * Loads a ranking list for one gender: it shows any cached copy at once, then requests a fresh one
 * on the IO scheduler and observes the result on the main thread. The name "video_hotplay" selects
 * playlet rankings, handled by CacheSubscriber in its ranking mode; any other name selects book
 * rankings, handled by RankingSubscriber.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.ranking.RankingParent;
import com.zalratec.belrirel.beans.video.PlayletRankingResult;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.fragment.RankingFragment;

import app.cache2.CacheManager;
import contract.IRankingPresenter;
import presenter.BasePresenter;

public final class RankingPresenter extends BasePresenter
        implements IRankingPresenter {

    public RankingParent bookRanking;
    public PlayletRankingResult videoRanking;

    public RankingPresenter(int k) {
        super(k);
    }

    @Override
    public void dispose() {}

    public void loadRanking(int sexIndex, String name) {
        String sex;
        boolean isVideo = "video_hotplay".equals(name);
        if (isVideo) {
            // sexIndex 0 means male and every other value means female, so index 1 gives the key
            // "KEY_RANKING_VIDEO_female".
            if (sexIndex == 0) sex = "male";
            else sex = "female";
            String key = "KEY_RANKING_VIDEO_" + sex;
            TingShuApp app = TingShuApp.instance;
            CacheManager cacheMgr = CacheManager.getInstance();
            videoRanking = (PlayletRankingResult)
                    cacheMgr.get(key);

            // A cached playlet ranking is shown only when its data and its rankings list are both
            // present.
            if (videoRanking != null && videoRanking.data != null && videoRanking.data.rankings != null) {
                ((RankingFragment) view).showVideoRanking(videoRanking);
            }

            HttpManager.getInstance()
                    .getPlayletRankings(sex, "new")
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CacheSubscriber(this,key, 2));
        } else {
            TingShuApp app = TingShuApp.instance;
            CacheManager cacheMgr = CacheManager.getInstance();
            bookRanking = (RankingParent)
                    cacheMgr.get("KEY_RANKING" + name + sexIndex);

            if (bookRanking != null && bookRanking.data != null) {
                ((RankingFragment) view).showBookRanking(bookRanking);
            }

            HttpManager.getInstance()
                    .loadRankingBooks(name, sexIndex)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RankingSubscriber(this, name, sexIndex));
        }
    }
}
