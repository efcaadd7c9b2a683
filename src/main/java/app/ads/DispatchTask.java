package app.ads;

public final class DispatchTask extends SafeRunnable {
    public final ResultCallback target;
    public final Response argument;

    public DispatchTask(Response response, ResultCallback resultCallback) {
        this.target = resultCallback;
        this.argument = response;
    }

    @Override
    public final void execute() {
        target.onFinished(argument);
    }
}
