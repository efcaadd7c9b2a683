package app.reader;

/**
 * Default empty handlers so subclasses only override the callbacks they need; errors are silently
 * dropped.
 */
public abstract class NoOpSubscriber implements j7.s_2 {

    @Override
    public void onSubscribe(l7.b_2 d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
