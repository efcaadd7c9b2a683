// Stand-in for the AppLovin SDK (com.applovin.communicator.AppLovinCommunicatorSubscriber): receives messages of subscribed topics.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
