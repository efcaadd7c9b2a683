/*
 * Fetches remote data through HttpManager.loadRemote on the io scheduler and hands the response to
 * ResponseObserver on the main thread, unless HearManager's lastTickTime is recent.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.net.HttpManager;

import presenter.BasePresenter;

public final class RemoteUpdatePresenter extends BasePresenter {
    @Override
    public final void dispose() {
    }

    public final void refreshRemote() {
        HearManager instance = HearManager.Companion.getInstance();
        // refresh at most once per hour
        if (System.currentTimeMillis() - instance.lastTickTime <= 3600000L) {
            return;
        }
        HttpManager.getInstance().loadRemote().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResponseObserver(this));
    }

    public RemoteUpdatePresenter(int i) {
        super(i);
    }
}
