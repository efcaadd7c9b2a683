package contract;

import mvp.ActivityView;

public interface IRankingView extends ActivityView {
}
