package app.ads;

public final class DeferredShowTask extends SafeRunnable {
    public final PlaybackState fragment;
    public final ConsentRequestTask callback;

    public DeferredShowTask(PlaybackState fragment2, ConsentRequestTask callback2) {
        this.fragment = fragment2;
        this.callback = callback2;
    }

    @Override
    public final void execute() {
        PlaybackState fragment = this.fragment;
        fragment.networkHelper = this.callback;
        boolean ready;
        synchronized (fragment) {
            ready = fragment.ready;
        }
        if (ready) {
            this.callback.run();
        }
    }
}
