package mvp;

/**
 * The presenter as BaseActivity and BaseFragment hold it; presenter contracts extend it.
 */
public interface BasePresenter<V> {
    void detachView();
}
