package contract;

import mvp.BasePresenter;

public interface CollectPresenterApi extends BasePresenter {
}
