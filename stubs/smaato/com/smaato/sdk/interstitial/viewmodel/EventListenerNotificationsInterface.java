// Stand-in for the Smaato SDK (com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface): where interstitial events are delivered.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public interface EventListenerNotificationsInterface {
    void setEventListener(EventListener listener);
}
