/*
 * Receives the outcome of a queue load and updates the queue from it. On success it resets the
 * failure counter, adds the loaded ids to pendingUploadIds and schedules a delayed message 1003
 * for the queue on the upload handler. On failure it increments the counter and hands the records
 * back to the queue. Either way it reports to the dispatcher's onLoadResult and then forwards the
 * result to the wrapped LoadCallback.
 */
package app.logqueue;

import com.iab.omid.library.tradplus.adsession.media.Position;

import java.util.ArrayList;

import app.logapi.LogRecord;
import app.logapi.LoadCallback;
import app.logmonitor.LogEventListener;

public final class QueryResultCallback implements LoadCallback {
    public boolean force;
    public final Object listener;
    public final Object queue;

    public QueryResultCallback(PcmItem queue, boolean force, LoadCallback listener) {
        this.queue = queue;
        this.force = force;
        this.listener = listener;
    }

    public QueryResultCallback(boolean fin, Float l, Position q) {
        this.force = fin;
        listener = l;
        queue = q;
    }

    public QueryResultCallback() {
        listener = new ArrayList();
        queue = new ArrayList();
    }

    @Override
    public void onLoaded(ArrayList records, boolean fin) {
        ((PcmItem) queue).finished = fin;
        final int count = records.size();
        // Forced, or pending above pushLimit: with pushLimit 100, 101 pending gives true and 100
        // gives false.
        final boolean pushLimitReach = force || ((PcmItem) queue).pendingCount > ((PcmItem) queue).pushLimit;
        if (fin) {
            // Read before the reset, so loadMore is true only when at least one load has failed
            // since the last success.
            final boolean loadMore = ((PcmItem) queue).failureCount.get() > 0;
            ((PcmItem) queue).failureCount.set(0);
            if (!records.isEmpty()) {
                synchronized (((PcmItem) queue).pendingUploadIds) {
                    for (int i = 0; i < records.size(); i++) {
                        LogRecord record = (LogRecord) records.get(i);
                        ((PcmItem) queue).pendingUploadIds.add(record.getId());
                    }
                }
                // schedule an upload for this queue unless one is already pending
                LogDispatcher dispatcher = ((PcmItem) queue).dispatcher;
                if (!dispatcher.uploadHandler.hasMessages(1003, queue)) {
                    dispatcher.uploadHandler.sendMessageDelayed(dispatcher.uploadHandler.obtainMessage(1003, queue),
                            dispatcher.config.uploadDelayMillis());
                }
            }
            ((PcmItem) queue).dispatcher.onLoadResult((PcmItem) queue, pushLimitReach, true, loadMore);
        } else {
            ((PcmItem) queue).failureCount.getAndAdd(1);
            // Failed records go back to the queue through restoreRecords instead of being dropped.
            PcmItem.restoreRecords((PcmItem) queue, records);
            ((PcmItem) queue).dispatcher.onLoadResult((PcmItem) queue, pushLimitReach, false, false);
        }
        LoadCallback callback;
        if ((callback = (LoadCallback) listener) != null) {
            callback.onLoaded(records, fin);
        }
        // Event 2 carries the record count and is sent only on success, after the wrapped callback
        // has run.
        if (fin) {
            final LogEventListener listener;
            if ((listener = ((PcmItem) queue).eventListener) != null) {
                listener.onEvent(2, count);
            }
        }
    }
}
