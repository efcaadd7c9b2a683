// Stand-in for an internal (obfuscated) class of the Vungle (Liftoff) SDK (com.vungle.ads.internal.session.b_2): the session tracker; it records the last event it was handed.
package com.vungle.ads.internal.session;

public class b_2 {
    private String lastEvent;

    public static void a(b_2 session, String event) {
        session.lastEvent = event;
    }
}
