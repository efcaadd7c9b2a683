package app.ads;

public final class ContainsCheckTask extends SafeRunnable {
    public final Network2 source;
    public final String key;

    public ContainsCheckTask(Network2 network, String str) {
        source = network;
        key = str;
    }

    @Override
    public final void execute() {
        if (AdKeys.KEYS.contains(key)) {
            ThreadUtils.postToMain(new StopHandlerTask(this));
        }
    }
}
