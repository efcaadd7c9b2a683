package mvp;

public interface BookInfoContract extends BasePresenter {
}
