package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LogErrorTask extends SafeRunnable {
    public final Response owner;
    public final ResultCallback logger;

    public LogErrorTask(Response error, ResultCallback callback) {
        this.owner = error;
        this.logger = callback;
    }

    @Override
    public final void execute() {
        Response error = this.owner;
        int code = error != null ? error.params.b : -1;
        String prefix = StringFog.decrypt("",
                "");
        logger.onFailed(error, prefix + code);
    }
}
