/*
 * Rebuilds the app's dynamic launcher shortcuts. On API 25 and up it first clears every dynamic
 * shortcut, then publishes three that each open MainActivity with ACTION_VIEW and a "shortcut"
 * string extra. Labels and icons come from StringRes and DrawableRes ids, and the builders from
 * ShortcutBuilders. Because of the clearing step, calling it again replaces the set instead of
 * adding to it.
 */
package app.res;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.lorbevio.snapcal.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppShortcuts {

    public static final AppShortcuts INSTANCE = new AppShortcuts();

    private AppShortcuts() {
    }

    public static void refreshShortcuts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // ShortcutManager and ShortcutInfo.Builder exist only from API 25 (N_MR1), so older
        // devices return here with nothing published.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }

        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        // Clearing first makes the published set exactly these three and drops any dynamic
        // shortcut published earlier under another id.
        shortcutManager.removeAllDynamicShortcuts();

        // The ids and the extra values differ ("manualInput" vs "manual_input", "workout" vs
        // "workouts"), so code that reads the extra must match the extra strings, not the ids.
        ShortcutInfo takePhotoShortcut = ShortcutBuilders.createBuilder(context, "camera")
                .setShortLabel(context.getString(StringRes.stringCamera))
                .setIcon(Icon.createWithResource(context, DrawableRes.drawable41))
                .setIntent(new Intent(context, MainActivity.class)
                        .setAction(Intent.ACTION_VIEW)
                        .putExtra("shortcut", "camera"))
                .build();
        ShortcutInfo manualInputShortcut = ShortcutBuilders.createBuilder(context, "manualInput")
                .setShortLabel(context.getString(StringRes.stringManualInput))
                .setIcon(Icon.createWithResource(context, DrawableRes.drawable67))
                .setIntent(new Intent(context, MainActivity.class)
                        .setAction(Intent.ACTION_VIEW)
                        .putExtra("shortcut", "manual_input"))
                .build();
        ShortcutInfo workoutsShortcut = ShortcutBuilders.createBuilder(context, "workout")
                .setShortLabel(context.getString(StringRes.stringWorkouts))
                .setIcon(Icon.createWithResource(context, DrawableRes.drawable51))
                .setIntent(new Intent(context, MainActivity.class)
                        .setAction(Intent.ACTION_VIEW)
                        .putExtra("shortcut", "workouts"))
                .build();
        shortcutManager.addDynamicShortcuts(kotlin.collections.CollectionsKt.listOf(new ShortcutInfo[]{takePhotoShortcut, manualInputShortcut, workoutsShortcut}));
    }

}
