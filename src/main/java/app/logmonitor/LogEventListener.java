package app.logmonitor;

/**
 * Counts what happens in a log queue: event is the kind of happening, count how many.
 */
public interface LogEventListener {
    void onEvent(int event, int count);
}
