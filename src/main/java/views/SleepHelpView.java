package views;

import mvp.ActivityView;

public interface SleepHelpView extends ActivityView {
}
