/*
 * A HandlerThread that, once its looper is ready, creates a Handler on the dispatcher with the
 * dispatcher as message callback and then calls onHandlerReady. Mode 0 sets storeHandler and any
 * other mode sets uploadHandler; the thread is named AppLogU for mode 1 and AppLogS otherwise.
 */
package app.logqueue;

import android.os.Handler;
import android.os.HandlerThread;

public final class LogWorkerThread extends HandlerThread {
    public final int mode;
    public final LogDispatcher dispatcher;

    public LogWorkerThread(LogDispatcher dispatcher, int mode) {
        super(mode == 1 ? "AppLogU" : "AppLogS");
        this.mode = mode;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onLooperPrepared() {
        switch (mode) {
            case 0:
                dispatcher.storeHandler = new Handler(getLooper(), dispatcher);
                LogDispatcher.onHandlerReady(dispatcher);
                break;
            default:
                dispatcher.uploadHandler = new Handler(getLooper(), dispatcher);
                LogDispatcher.onHandlerReady(dispatcher);
                break;
        }
    }
}
