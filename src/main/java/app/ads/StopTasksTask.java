package app.ads;

import java.util.ArrayList;

public final class StopTasksTask extends SafeRunnable {
    public final PlaybackState owner;

    public StopTasksTask(PlaybackState owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        synchronized (owner) {
            owner.stopped = true;
        }
        ConsentRequestTask consentTask = owner.networkHelper;
        if (consentTask != null) {
            consentTask.run();
        }
        for (AdObserver observer : new ArrayList<>(owner.observers)) {
            observer.stop();
        }
        owner.observers.clear();
        for (AdObserver observer : new ArrayList<>(owner.retainedObservers)) {
            observer.stop();
        }
    }
}
