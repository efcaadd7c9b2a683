package com.tp.adx.sdk.ui;

/**
 * A step of a video ad's countdown: kind 1 takes one second off.
 */
public final class o implements Runnable {
    public final p b;
    public final int kind;

    public o(p countdown, int kind) {
        this.b = countdown;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && b.u > 0) {
            b.u--;
        }
    }
}
