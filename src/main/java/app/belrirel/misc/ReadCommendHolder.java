/*
 * Presenter that only holds a read-recommendation list; its dispose does nothing.
 */
package app.belrirel.misc;

import com.zalratec.belrirel.beans.ReadCommendlist;

import presenter.BasePresenter;

public final class ReadCommendHolder extends BasePresenter {

    public ReadCommendlist commendList;

    public ReadCommendHolder(int k) {
        super(k);
    }

    @Override
    public void dispose() {}

}
