package app.ads;

import java.util.HashSet;
import java.util.IdentityHashMap;

/** Gathers the fields a graph walk finds that pass the slot's match test. */
public final class FieldCollector {
    public final TaskSlot slot;
    public boolean collectAll;
    public boolean done;
    public HashSet matches = new HashSet();
    public final IdentityHashMap visited = new IdentityHashMap();

    public FieldCollector(TaskSlot taskSlot) {
        this.slot = taskSlot;
    }

    /** Keeps the accessor when its value matches; returns true once the walk may stop. */
    public final boolean offer(FieldAccessor accessor, Object value) {
        Object test = slot.current;
        boolean matched;
        if (test instanceof BridgeTask) {
            matched = ((BridgeTask) test).matches(value);
        } else {
            matched = value == slot.queue;
        }
        if (matched) {
            matches.add(accessor);
            if (!collectAll) {
                done = true;
            }
        }
        return done;
    }
}
