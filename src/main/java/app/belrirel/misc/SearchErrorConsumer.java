/*
 * Error handler that ignores the throwable and calls refreshAutoMind on SearchingActivity, with 1
 * for type 0 and 0 for any other type.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.ui.activity.SearchingActivity;

public final class SearchErrorConsumer implements io.reactivex.functions.Consumer {
    public final int type;
    public final SearchPresenter presenter;

    public SearchErrorConsumer(SearchPresenter searchPresenter, int type) {
        this.type = type;
        this.presenter = searchPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        Throwable th = (Throwable) obj;
        switch (type) {
            case 0:
                ((SearchingActivity) this.presenter.view).refreshAutoMind(1);
                return;
            default:
                ((SearchingActivity) this.presenter.view).refreshAutoMind(0);
                return;
        }
    }
}
