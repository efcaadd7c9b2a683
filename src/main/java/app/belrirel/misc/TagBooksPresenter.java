/*
 * Loads a page of books for a channel, category type and tag. It first puts any cached result for
 * the same channel, xingzhi and tag into tagBooks, then requests fresh data whose response
 * BookListObserver handles on the main thread. A loading flag blocks overlapping calls.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.leibie.LeiBieBookParent;
import com.zalratec.belrirel.net.HttpManager;

import app.cache2.CacheManager;
import presenter.BasePresenter;

public final class TagBooksPresenter extends BasePresenter {
    public io.reactivex.disposables.CompositeDisposable disposables;
    public LeiBieBookParent tagBooks;
    public boolean loading;

    @Override
    public final void dispose() {
        this.disposables.dispose();
    }

    public final void loadTagBooks2(final String xingzhi, final int channelId,
                                    final int page, int catype, boolean refresh, String tag) {
        // Returns at once while a load is in progress; nothing in this class sets loading back to
        // false.
        if (this.loading) {
            return;
        }
        this.loading = true;
        // Cleared first, so a cache miss leaves tagBooks null rather than holding a list for
        // another tag.
        this.tagBooks = null;
        final String encoder = com.facebook.appevents.cloudbridge.c_2.i(tag);
        final String encoderXing = com.facebook.appevents.cloudbridge.c_2.i(xingzhi);
        // The key joins the channel id and the two encoded strings, so for channel 3 it starts
        // "KEY_TAGBOOKS3". Page and catype are not part of the key, so all pages share one cache
        // entry.
        final String key = "KEY_TAGBOOKS" + channelId + encoderXing + encoder;
        TingShuApp app = TingShuApp.instance;
        CacheManager cacheManager = CacheManager.getInstance();
        tagBooks = (LeiBieBookParent) cacheManager.get(key);
        HttpManager.getInstance().loadTagBooks(channelId, encoder, encoderXing, page, catype).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BookListObserver(this, refresh, page, key, 1));
    }

    public TagBooksPresenter(int i) {
        super(i);
    }
}
