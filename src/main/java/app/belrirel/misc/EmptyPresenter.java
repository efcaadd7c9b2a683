package app.belrirel.misc;

import mvp.BasePresenter;

/**
 * Presenter with nothing to dispose.
 */
public final class EmptyPresenter extends BasePresenter {
    @Override
    public final void dispose() {
    }

    public EmptyPresenter(int i) {
        super(i);
    }
}
