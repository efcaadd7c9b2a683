package views;

import mvp.ActivityView;

public interface TagView extends ActivityView {
}
