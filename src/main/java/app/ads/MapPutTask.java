package app.ads;

import java.util.HashMap;

public final class MapPutTask extends BaseTask {
    public final AdSession3 targetMap;
    public final Key2 key;

    public MapPutTask(AdSession3 targetMap, Key2 key) {
        this.targetMap = targetMap;
        this.key = key;
    }

    @Override
    public final void execute() {
        AdSession3 targetMap = this.targetMap;
        HashMap entries = (HashMap) targetMap.pending;
        PendingEntry entry = new PendingEntry(this);
        entries.put(key, entry);
        AdSession3.flush(targetMap);
    }
}
