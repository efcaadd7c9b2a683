/*
 * Tells the searching activity that a search came back empty. It passes 0 for mode 0 and 1 for any
 * other mode, together with the stored flag.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.ui.activity.SearchingActivity;

public final class SearchStateConsumer implements io.reactivex.functions.Consumer {

    public final SearchPresenter presenter;
    /**
     * Forwarded unchanged as the second argument of showEmptyResult.
     */
    public final boolean flag;
    public final int mode;

    public SearchStateConsumer(SearchPresenter presenter, boolean flag, int mode) {
        super();
        this.mode = mode;
        this.presenter = presenter;
        this.flag      = flag;
    }

    @Override
    public void accept(Object h) {
        SearchPresenter presenter = this.presenter;
        switch (this.mode) {
            case 0:
                ((SearchingActivity) presenter.view).showEmptyResult(0, flag);
                break;

            default:
                ((SearchingActivity) presenter.view).showEmptyResult(1, flag);
                break;
        }
    }

}
