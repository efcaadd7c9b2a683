package contract;

import mvp.BasePresenter;

public interface BookPresenterContract extends BasePresenter {
}
