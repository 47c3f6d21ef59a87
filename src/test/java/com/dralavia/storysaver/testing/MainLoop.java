package com.dralavia.storysaver.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test support: the app's Rx work runs on io threads and posts back to the main looper, so tests
 * advance the main looper's clock and wait, bounded, for the state they expect.
 */
public final class MainLoop {
    private MainLoop() {
    }

    /** Runs what the main looper has due within the next 50 ms of its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles the main looper until the condition holds, for about 20 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }
}
