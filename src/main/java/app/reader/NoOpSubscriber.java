/*
 * Observer base with empty onSubscribe, onError and onComplete, so subclasses supply only onNext.
 */
package app.reader;

public abstract class NoOpSubscriber implements io.reactivex.Observer {

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
