package app.ads;

import app.reader.adsupport.AdCallbackHandler;
import app.holder.ContextWrapper2;

public final class PauseFlagResetTask extends SafeRunnable {
    public final AdCallbackHandler owner;

    public PauseFlagResetTask(AdCallbackHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdSession2 tracker = (AdSession2) ((ItemHolderBinding) ((ReaderCallbackWrapper) ((ContextWrapper2) this.owner.getHolder()).callback).target).getTarget();
        String logTag = AdSession2.TAG;
        synchronized (tracker) {
            tracker.paused = false;
        }
    }
}
