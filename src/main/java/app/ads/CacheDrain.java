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
        ArrayList drained = new ArrayList<>(c.lookups.values());
        c.lookups.clear();
        int n = drained.size();
        for (int i = 0; i < n; i++) {
            ViewObserver ca = (ViewObserver) drained.get(i);
            // Detach the entry before releasing it
            ca.delegate = null;
            ViewListenerRegistry.getInstance().removeListener(ca);
        }
    }
}
