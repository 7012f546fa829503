/*
 * Reports a stored engine name and whether it begins with "Unity.", compared case-sensitively; a
 * null name counts as not Unity.
 */
package app.referrer;

import kotlin.text.StringsKt;

public final class UnityDetector {
    private static volatile String engineName;
    public static final UnityDetector instance = new UnityDetector();
    private UnityDetector() {}

    public static final String getEngineName() {
        return engineName;
    }

    public static final boolean isUnityEngine() {
        String name = engineName;
        return name != null && StringsKt.startsWith(name, "Unity.", false);
    }
}
