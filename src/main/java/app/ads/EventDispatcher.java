package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the SDK's init listeners and tells them the outcome of the init once, on the main thread.
 */
public final class EventDispatcher {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final AtomicBoolean reported = new AtomicBoolean(false);
    public final Host host = new Host();
    public boolean initialized;
    public boolean closed;
    public long startTime;

    /** Where init events are sent; controller is set once the SDK's controller exists. */
    public static final class Host {
        public Object controller;
    }

    public final void dispatch(Set listeners, ISAdQualityInitError error, String message) {
        ThreadUtils.runOnMain(new InitFailureNotifyTask(listeners, error, message));
    }
}
