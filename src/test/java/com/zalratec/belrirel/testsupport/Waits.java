package com.zalratec.belrirel.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The app's background threads are real threads; what they post to the main looper runs when it is idled. */
public final class Waits {
    private Waits() {
    }

    /** A loaded machine (a CI runner, parallel builds) may take this many times as long as an idle one. */
    private static final int LOAD_FACTOR = 4;

    /**
     * Idles the main looper (advancing its clock) until the condition holds; fails after timeoutMs of real time on
     * an idle machine (LOAD_FACTOR times that in all).
     */
    public static void until(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs * LOAD_FACTOR;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + timeoutMs + " ms");
            idle(50);
        }
    }

    /** Lets ms of real time pass while the main looper runs what is due (its clock moves on by ms too). */
    public static void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
