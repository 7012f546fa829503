/*
 * Stand-in for shield.runtime.ActivityHook, an outside runtime hook the main activity calls before
 * its own setup, because its library can't be had here (no registry serves it). Attaching does
 * nothing.
 */
package shield.runtime;

import android.app.Activity;

public final class ActivityHook {
    private ActivityHook() {
    }

    public static void attach(Activity activity) {
    }
}
