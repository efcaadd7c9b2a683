// Stand-in for the Smaato SDK (com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications): where rewarded ad events are delivered.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public interface RewardedAdEventListenerNotifications {
    void setEventListener(EventListener listener);
}
