package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InitErrorTask extends BaseTask {
    public final AdSession controller;

    public InitErrorTask(AdSession controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        AdSession session = this.controller;
        NetworkListener listener;
        synchronized(session) {
            listener = session.listener;
        }

        if (!listener.network.isConnected()) {
            ErrorReporter reporter = ((SdkInitializer)this.controller.initHolder.value).sdk.errorReporter;
            reporter.report(reporter.callback, ISAdQualityInitError.NO_NETWORK_CONNECTION, StringFog.decrypt("", ""));
        } else if (!this.controller.isReady()) {
            ErrorReporter reporter = ((SdkInitializer)this.controller.initHolder.value).sdk.errorReporter;
            reporter.report(reporter.callback, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, StringFog.decrypt("", ""));
        }

    }
}
