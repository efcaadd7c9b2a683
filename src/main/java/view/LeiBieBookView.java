package view;

import mvp.ActivityView;

public interface LeiBieBookView extends ActivityView {
}
