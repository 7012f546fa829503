/*
 * Gives Activity lifecycle callbacks empty default bodies whose only work is rejecting null
 * arguments, so an implementer overrides just the events it needs. onActivityResumed and
 * onActivityDestroyed get no default here, so every concrete implementer still has to write them.
 */
package app.res;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public interface ActivityLifecycleDefaults extends Application.ActivityLifecycleCallbacks {

    @Override
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An override that does not call this default also skips this null check.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    default void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    default void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    default void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

}
