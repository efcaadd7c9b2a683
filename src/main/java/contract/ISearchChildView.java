package contract;

import mvp.ActivityView;

public interface ISearchChildView extends ActivityView {
}
