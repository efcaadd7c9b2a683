package app.ads;

/**
 * Passes a stored string to the target sink when run.
 */
public final class DeferredInvoke extends SafeRunnable {
    public final ResultCallback2 target;
    public final String argument;

    public DeferredInvoke(ResultCallback2 t, String arg) {
        target = t;
        argument = arg;
    }

    @Override public final void execute() { target.onResult(argument); }
}
