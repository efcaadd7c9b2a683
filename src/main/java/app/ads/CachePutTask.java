package app.ads;

import com.ironsource.adqualitysdk.sdk.i.u2c9;

public final class CachePutTask extends SafeRunnable {
    public final ActivityModeRegistry cache;
    public final String key;
    public final u2c9 value;

    public CachePutTask(ActivityModeRegistry cache, String str, u2c9 value) {
        this.cache = cache;
        this.key = str;
        this.value = value;
    }

    @Override
    public final void execute() {
        synchronized (this.cache) {
            this.cache.activityStates.put(this.key, this.value);
        }
    }
}
