package contract;

import mvp.BasePresenter;

public interface IRankingPresenter extends BasePresenter {
}
