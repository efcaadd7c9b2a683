package app.ads;

public final class ResetFlagTask extends SafeRunnable {
    public final AdSession3 flagHolder;

    public ResetFlagTask(AdSession3 flagHolder) {
        this.flagHolder = flagHolder;
    }

    @Override
    public final void execute() {
        flagHolder.flushed = false;
    }
}
