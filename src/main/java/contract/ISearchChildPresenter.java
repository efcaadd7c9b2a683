package contract;

import mvp.BasePresenter;

public interface ISearchChildPresenter extends BasePresenter {
}
