package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

public final class InitErrorTask extends BaseTask {
    public final PlaybackState controller;

    public InitErrorTask(PlaybackState controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        PlaybackState session = this.controller;
        NetworkChangeReceiver receiver = session.getAdController().stateStore;

        if (!receiver.isConnected()) {
            EventDispatcher reporter = ((SdkInitializer) this.controller.callback.getHolder()).sdk.eventDispatcher;
            reporter.dispatch(reporter.listeners, ISAdQualityInitError.NO_NETWORK_CONNECTION, StringFog.decrypt("", ""));
        } else if (!this.controller.isReady()) {
            EventDispatcher reporter = ((SdkInitializer) this.controller.callback.getHolder()).sdk.eventDispatcher;
            reporter.dispatch(reporter.listeners, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, StringFog.decrypt("", ""));
        }

    }
}
