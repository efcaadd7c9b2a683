package contract;

import mvp.ActivityView;

public interface DailyBookView extends ActivityView {
}
