/*
 * Receives a ranking result for a RankingPresenter and stores it on the presenter. It then has a
 * pool task cache the ranking under the cache key plus position. onError and onComplete show
 * whatever ranking the presenter holds, and onError shows a load error when there is none. Neither
 * does anything once the presenter's view is null.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.ranking.RankingParent;
import com.zalratec.belrirel.ui.fragment.RankingFragment;
import com.zalratec.belrirel.utils.ThreadUtils;
import contract.IRankingView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import mvp.ActivityView;

public final class RankingSubscriber implements Observer {
    public final int position;
    public final RankingPresenter holder;
    public final String cacheKey;

    public RankingSubscriber(RankingPresenter presenter, String cacheKey, int position) {
        this.holder = presenter;
        this.cacheKey = cacheKey;
        this.position = position;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        //获取成功后
        holder.bookRanking = (RankingParent) o;
        // TaskRunnable type 0 writes holder.bookRanking to CacheManager under "KEY_RANKING" +
        // cacheKey + position, off the main thread. cacheKey binds to the Object payload parameter
        // and position to the int.
        ThreadUtils.executeOnPool(new TaskRunnable(this, cacheKey, position, 0));
    }

    @Override
    public void onError(Throwable e) {
        if (holder.view == null) {
            return;
        }
        // A failed request still shows a ranking the presenter already holds, so the error screen
        // appears only when it holds none.
        if (holder.bookRanking == null) {
            //提示加载失败
            RankingFragment view = (RankingFragment) (IRankingView) (ActivityView) holder.view;
            view.showLoadError();
        } else {
            RankingFragment target = (RankingFragment) (IRankingView) (ActivityView) holder.view;
            target.showBookRanking(holder.bookRanking);
        }
    }

    @Override
    public void onComplete() {
        // The ranking is read once, so the null check and the display use the same value.
        RankingParent ranking = holder.bookRanking;
        if (ranking != null) {
            ActivityView target = (ActivityView) holder.view;
            // onComplete and onError both check for a detached view.
            if (target != null) {
                ((RankingFragment) (IRankingView) target).showBookRanking(ranking);
            }
        }
    }

}
