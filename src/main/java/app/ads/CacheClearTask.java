package app.ads;

public final class CacheClearTask extends BaseTask {
    public final PlaybackState cache;

    public CacheClearTask(PlaybackState cache) {
        this.cache = cache;
    }

    @Override
    public final void execute() {
        PlaybackState state = this.cache;
        state.queuedList.clear();
        state.pendingList.clear();
        state.networkHelper = null;
    }
}
