package app.ads;

public final class ErrorTask extends SafeRunnable {
    public final ShowCallback callback;

    public ErrorTask(ShowCallback showcallback)
    {
        callback = showcallback;
    }

    @Override
    public final void execute()
    {
        callback.run();
    }
}
