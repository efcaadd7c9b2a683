package presenter;

/**
 * Base of every presenter. The screen sets view after createPresenter and detaches it in
 * onDestroy; dispose then releases what the presenter still has running.
 */
public abstract class BasePresenter<V> implements mvp.BasePresenter<V> {
    public V view;

    public BasePresenter(int kind) {
    }

    public abstract void dispose();

    @Override
    public void detachView() {
        view = null;
        dispose();
    }
}
