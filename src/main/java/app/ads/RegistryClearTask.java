package app.ads;

import java.util.ArrayList;

public final class RegistryClearTask extends BaseTask {
    public final TaskScheduler registry;

    public RegistryClearTask(TaskScheduler registry) {
        this.registry = registry;
    }

    @Override
    public final void execute() {
        TaskScheduler scheduler = this.registry;
        ArrayList copy = new ArrayList(scheduler.listeners.values());
        scheduler.listeners.clear();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            WebViewTracker state = (WebViewTracker) copy.get(i);
            state.clearTracking();
        }
    }
}
