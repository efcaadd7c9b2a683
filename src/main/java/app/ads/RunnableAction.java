package app.ads;

public final class RunnableAction extends SafeRunnable {
    public final ReportTask runnable;

    public RunnableAction(ReportTask runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
