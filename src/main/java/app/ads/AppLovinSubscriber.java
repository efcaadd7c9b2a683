package app.ads;

import android.content.Context;

import com.applovin.communicator.AppLovinCommunicator;

import java.util.ArrayList;

public final class AppLovinSubscriber implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        Context context2 = (Context) methodArguments.get(0);
        String pluginVer = (String) methodArguments.get(1);
        String topicToSubscribe = (String) methodArguments.get(2);

        AppLovinCommunicator.getInstance(context2).subscribe(new CommunicatorSubscriber(), topicToSubscribe);
        return null;
    }
}
