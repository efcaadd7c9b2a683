package mvp;

public interface BookInfoView extends ActivityView {
}
