package app.ads;

/** Hands the consent request to the config holder, which runs it when the SDK stops. */
public final class ProviderRegistration extends SafeRunnable {
    public final PlaybackState holder;
    public final ConsentRequestTask task;

    public ProviderRegistration(PlaybackState playbackState, ConsentRequestTask consentRequestTask) {
        this.holder = playbackState;
        this.task = consentRequestTask;
    }

    @Override
    public final void execute() {
        synchronized (holder) {
            holder.networkHelper = task;
        }
    }
}
