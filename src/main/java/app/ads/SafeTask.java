package app.ads;

public final class SafeTask extends SafeRunnable {
    public final AbstractTask task;

    public SafeTask(AbstractTask abstracttask)
    {
        task = abstracttask;
    }

    @Override
    public final void execute()
    {
        ThreadUtils.postToWorker(task);
    }
}
