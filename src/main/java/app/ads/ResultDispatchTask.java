package app.ads;

public final class ResultDispatchTask extends SafeRunnable {

    public final AdCacheManager2 dispatcher;
    public final AdRequestBase request;
    public final ResultCallback2 callback;

    public ResultDispatchTask(AdCacheManager2 dispatcher, AdRequestBase request, ResultCallback2 callback) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        dispatcher.fetch(request, callback);
    }
}
