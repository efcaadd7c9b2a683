// Stand-in for the Smaato SDK (com.smaato.sdk.core.ad.AdInteractor): drives the state of one loaded ad.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;

import java.util.concurrent.CopyOnWriteArrayList;

public class AdInteractor {
    private final CopyOnWriteArrayList<StateMachine.Listener> stateListeners = new CopyOnWriteArrayList<>();

    public void addStateListener(StateMachine.Listener listener) {
        stateListeners.add(listener);
    }
}
