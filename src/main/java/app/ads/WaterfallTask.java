package app.ads;

import android.content.Context;

import java.util.ArrayList;

public final class WaterfallTask extends SafeRunnable {
    public final ChainedCallback context;

    public WaterfallTask(ChainedCallback context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        ChainedCallback chain = context;
        AdCleanup manager = chain.manager;
        Context appContext = chain.context;
        ArrayList<AdapterBase> adapters = chain.adapters;
        ArrayList<String> packages = chain.packageNames;
        CompletionCallback finalCb = chain.completion;
        String tag = AdCleanup.TAG;
        if (adapters.isEmpty()) {
            return;
        }
        String packageName = packages.get(0);
        AdapterBase adapter = adapters.get(0);
        adapters.remove(0);
        packages.remove(0);
        SafeRunnable next = adapters.isEmpty() ? finalCb : new ChainedCallback(manager, appContext, adapters, packages, finalCb);
        ThreadUtils.runOnMain(new LoadTask(manager, packageName, appContext, adapter, next));
    }
}
