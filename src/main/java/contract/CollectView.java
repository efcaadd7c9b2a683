package contract;

import mvp.ActivityView;

public interface CollectView extends ActivityView {
}
