// Stand-in for the BidMachine SDK (io.bidmachine.BidMachine): the SDK entry point; it is never initialized here.
package io.bidmachine;

public final class BidMachine {
    public static final String VERSION = "0.0.0";

    private BidMachine() {
    }
}
