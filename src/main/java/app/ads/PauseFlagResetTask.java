package app.ads;

import app.reader.adsupport.TaskHolder;
import app.wrapper.ContextWrapper2;

public final class PauseFlagResetTask extends SafeRunnable {
    public final TaskHolder owner;

    public PauseFlagResetTask(TaskHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdSession2 tracker = (AdSession2) ((ItemHolderBinding) ((ReaderCallbackWrapper) ((ContextWrapper2) this.owner.value).inner).binding).target;
        String logTag = AdSession2.logTag;
        synchronized (tracker) {
            tracker.paused = false;
        }
    }
}
