package app.ads;

/**
 * A SafeRunnable that may do its work in run() itself; execute() then has nothing to do.
 */
public abstract class BaseTask extends SafeRunnable {
    @Override
    public void execute() {
    }
}
