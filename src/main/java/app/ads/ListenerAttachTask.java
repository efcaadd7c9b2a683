package app.ads;

/**
 * Registers an observer on the session and notifies it at once if the session is already ready.
 */
public final class ListenerAttachTask extends SafeRunnable {
    public final PlaybackState session;
    public final AdObserver listener;

    public ListenerAttachTask(PlaybackState s, AdObserver l) {
        session = s;
        listener = l;
    }

    @Override public final void execute() {
        session.observers.add(listener);
        PlaybackState s = session;
        boolean ready;
        synchronized (s) { ready = s.ready; }
        if (ready) listener.onReady();
    }
}
