/*
 * Wraps a log record as a runnable that hands it to the dispatcher's handleRecord with true, and
 * orders tasks by priority.
 */
package app.logqueue;

import app.logapi.LogRecord;

public final class PrioritizedTask implements Runnable, Comparable {
    public final LogRecord record;
    public final int priority;
    public final LogDispatcher dispatcher;

    public PrioritizedTask(LogDispatcher dispatcher, int priority, LogRecord record) {
        this.dispatcher = dispatcher;
        this.record = record;
        this.priority = priority;
    }

    @Override
    public int compareTo(Object o) {
        // Returns the other priority minus this one, so 5 against 2 gives -3 and the higher
        // priority sorts first in ascending order.
        return ((PrioritizedTask) o).priority - this.priority;
    }

    @Override
    public void run() {
        LogRecord record = this.record;
        dispatcher.handleRecord(record, true);
    }
}
