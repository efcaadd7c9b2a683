package app.belrirel.misc;

import mvp.BasePresenter;

/**
 * Presenter with nothing to dispose.
 */
public final class IdlePresenter extends BasePresenter {
    @Override
    public final void dispose() {
    }

    public IdlePresenter(int i) {
        super(i);
    }
}
