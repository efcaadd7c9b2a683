package app.ads;

import android.content.Context;

import java.util.ArrayList;

/** The rest of a provider load chain: when run, loads the next provider, then goes on with the rest. */
public final class ChainedCallback extends SafeRunnable {
    public final AdCleanup manager;
    public final Context context;
    public final ArrayList<AdapterBase> adapters;
    public final ArrayList<String> packageNames;
    public final CompletionCallback completion;

    public ChainedCallback(AdCleanup adCleanup, Context context, ArrayList<AdapterBase> adapters, ArrayList<String> packageNames, CompletionCallback completionCallback) {
        this.manager = adCleanup;
        this.context = context;
        this.adapters = adapters;
        this.packageNames = packageNames;
        this.completion = completionCallback;
    }

    @Override
    public final void execute() {
        ThreadUtils.runOffMain(new WaterfallTask(this));
    }
}
