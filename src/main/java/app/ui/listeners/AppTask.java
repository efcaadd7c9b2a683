package app.ui.listeners;

import com.zalratec.belrirel.TingShuApp;

/**
 * Work the application posts to its main thread; kind 25 runs once the analytics SDK has started
 * and marks the application as initialized.
 */
public final class AppTask implements Runnable {

    public final TingShuApp app;
    public final int kind;

    public AppTask(TingShuApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        app.initialized = true;
    }
}
