package view;

import mvp.ActivityView;

public interface MajorFragmentView extends ActivityView {
}
