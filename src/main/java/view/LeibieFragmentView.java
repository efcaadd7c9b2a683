package view;

import mvp.ActivityView;

public interface LeibieFragmentView extends ActivityView {
}
