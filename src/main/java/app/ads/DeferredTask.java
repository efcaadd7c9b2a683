package app.ads;

public final class DeferredTask extends SafeRunnable {
    public final ExpiryCheckTask owner;

    public DeferredTask(ExpiryCheckTask expiryCheckTask) {
        this.owner = expiryCheckTask;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToMain(new RunnableTask(this));
    }
}
