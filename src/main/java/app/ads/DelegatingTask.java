package app.ads;

public final class DelegatingTask extends BaseTask {

    public final CompletionCallback callback;

    public DelegatingTask(CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void run() {
        this.callback.settings.run();
    }
}
