package app.ads;

import java.util.List;

/** Limits and filters of one object-graph walk; -1 bounds mean unset. */
public final class TaskLimits {
    public int minTimeout = -1;
    public int maxTimeout = -1;
    public int pollInterval = -1;
    public int retryInterval = -1;
    public int cacheLimit = Integer.MAX_VALUE;
    public int batchSize = Integer.MAX_VALUE;
    public int queueLimit = Integer.MAX_VALUE;
    public boolean enabled = true;
    public Dispatcher dispatcher;
    public int index = -1;
    public List clients;
    public int limit = -1;
    public Class sourceClass;
    public Class holderClass;

    public final TaskLimits copy() {
        TaskLimits limits = new TaskLimits();
        limits.minTimeout = minTimeout;
        limits.maxTimeout = maxTimeout;
        limits.pollInterval = pollInterval;
        limits.retryInterval = retryInterval;
        limits.cacheLimit = cacheLimit;
        limits.batchSize = batchSize;
        limits.queueLimit = queueLimit;
        limits.enabled = enabled;
        limits.dispatcher = dispatcher;
        limits.index = index;
        limits.clients = clients;
        limits.limit = limit;
        limits.sourceClass = sourceClass;
        limits.holderClass = holderClass;
        return limits;
    }
}
