package app.ads;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Keeps the AppLovin communicator topic subscribed; the quality scripts read the messages
 * themselves (MessageDataExtractor), so nothing is done with them here.
 */
public final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    @Override
    public final String getCommunicatorId() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage message) {
    }
}
