/*
 * Presenter with no fields and a no-op dispose; it only passes its constructor argument to
 * BasePresenter.
 */
package app.belrirel.misc;

import presenter.BasePresenter;

public final class EmptyPresenter extends BasePresenter {
    @Override
    public final void dispose() {
    }

    public EmptyPresenter(int i) {
        super(i);
    }
}
