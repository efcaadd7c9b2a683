// Stand-in for the legacy Ogury Presage SDK (io.presage.Presage): the SDK singleton; it is never started here.
package io.presage;

public final class Presage {
    private static final Presage instance = new Presage();

    private Presage() {
    }

    public static Presage getInstance() {
        return instance;
    }
}
