package contract;

import mvp.BasePresenter;

public interface SearchPresenterContract extends BasePresenter {
}
