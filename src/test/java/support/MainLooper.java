package support;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Answers from the local backend arrive on other threads: idle the main looper until one is in. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
