/*
 * Loads the search screen's hot words: it shows any cached SearingHot straight away, then requests
 * fresh words and lets a CacheSubscriber store, cache and show them. Type 0 asks for novel hot
 * tags for a channel; any other type asks for playlet hot words.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.searching.SearingHot;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.net.HttpManager;
import com.zalratec.belrirel.ui.fragment.SearchChildFragment;

import app.cache2.CacheManager;
import contract.ISearchChildPresenter;
import presenter.BasePresenter;

public final class SearchHotPresenter extends BasePresenter
        implements ISearchChildPresenter {

    public SearingHot hotWords;

    public SearchHotPresenter(int k) {
        super(k);
    }

    @Override
    public void dispose() {}

    public void loadHotWords(int type, int channel) {
        String cacheKey;
        // Novel keys differ by channel, so channel 3 gives "KEY_SEARCHING_NOVEL_3". Playlet keys
        // differ only by the gender chosen in SettingsPrefs.
        if (type == 0) {
            cacheKey = "KEY_SEARCHING_NOVEL_" + channel;
        } else {
            boolean man = SettingsPrefs.isSexMan();
            cacheKey = man ? "KEY_SEARCHING_DRAMA_M" : "KEY_SEARCHING_DRAMA_F";
        }

        TingShuApp app = TingShuApp.instance;
        CacheManager cache = CacheManager.getInstance();
        hotWords = (SearingHot) cache.get(cacheKey);

        // A cached copy is shown whenever one exists, even when its word list is null or empty.
        if (hotWords != null) {
            ((SearchChildFragment) view).showHotData(hotWords);
        }

        if (type == 0) {
            HttpManager.getInstance()
                    .getHotTags(channel)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CacheSubscriber(this, cacheKey, 0));
        } else {
            HttpManager.getInstance()
                    .getPlayletSearchHot()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CacheSubscriber(this, cacheKey, 1));
        }
    }
}
