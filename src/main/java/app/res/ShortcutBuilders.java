/*
 * Wraps the ShortcutInfo.Builder constructor, which needs API 25; AppShortcuts calls it only after
 * checking that level.
 */
package app.res;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilders {

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

}
