package com.seldelix.new_comera_20;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper, with short sleeps for Glide's own threads, until the condition holds (at most 10 s). */
public final class Settle {

    public static void until(BooleanSupplier condition) {
        // The deadline uses the wall clock, since the sleeps are real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked only after the condition fails, so a condition that holds on the last round
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption ends the wait as a failure.
                throw new AssertionError(e);
            }
        }
    }
}
