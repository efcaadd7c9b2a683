package app.ads;

import android.content.Context;

/** Loads one provider's ad script, then runs what comes next. */
public final class LoadTask extends SafeRunnable {
    public final AdCleanup manager;
    public final String name;
    public final Context context;
    public final AdapterBase adapter;
    public final SafeRunnable next;

    public LoadTask(AdCleanup adCleanup, String name, Context context, AdapterBase adapterBase, SafeRunnable next) {
        this.manager = adCleanup;
        this.name = name;
        this.context = context;
        this.adapter = adapterBase;
        this.next = next;
    }

    @Override
    public final void execute() {
        manager.loadAd(context, name, name, adapter, next);
    }
}
