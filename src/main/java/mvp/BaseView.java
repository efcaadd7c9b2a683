package mvp;

public interface BaseView extends ActivityView {
}
