package app.ads;

import java.util.ArrayList;

public final class EmptyListNotifier extends SafeRunnable {
    public final AdsFetchTask task;

    public EmptyListNotifier(AdsFetchTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.callback.onResult(new ArrayList<>());
    }
}
