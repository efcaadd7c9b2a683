package app.ads;

import java.util.ArrayList;

public final class BatchUpdateTask extends SafeRunnable {
    public final VisibilityTask source;
    public final ArrayList units;

    public BatchUpdateTask(VisibilityTask source, ArrayList arrayList) {
        this.source = source;
        this.units = arrayList;
    }

    @Override
    public final void execute() {
        WebViewTracker.scanViews(this.source.host, this.units);
    }
}
