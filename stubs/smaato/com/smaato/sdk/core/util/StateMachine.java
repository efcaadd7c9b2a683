// Stand-in for the Smaato SDK (com.smaato.sdk.core.util.StateMachine): the SDK's state machine helper; only its listener type is used.
package com.smaato.sdk.core.util;

public class StateMachine<Event, State> {
    public interface Listener<State> {
        void onStateChanged(State oldState, State newState, Object metadata);
    }
}
