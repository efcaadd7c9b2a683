package app.ads;

import java.util.ArrayList;

/**
 * Empties the scheduler's entries and hands each one back to the registry.
 */
public final class CacheDrain extends SafeRunnable {
    public final TaskScheduler cache;
    public CacheDrain(TaskScheduler c) { cache = c; }

    @Override public final void execute() {
        TaskScheduler c = cache;
        // Snapshot the entries before clearing the map
        ArrayList drained = new ArrayList<>(c.entries.values());
        c.entries.clear();
        int n = drained.size();
        for (int i = 0; i < n; i++) {
            CachedAd ca = (CachedAd) drained.get(i);
            // Detach the entry before releasing it
            ca.owner = null;
            ViewListenerRegistry.getInstance().release(ca);
        }
    }
}
