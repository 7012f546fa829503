/*
 * Holds an app's package name, optional label and icon as a value object, with equality and
 * hashing over all three fields, so two entries match only when package, label and icon all
 * compare equal.
 */
package app.media;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppNameIcon {
    private final String packageName;
    private final String appName;
    private final Drawable icon;

    public AppNameIcon(String packageName, String appName, Drawable icon) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    /**
     * Falls back to the package name when no label is set, so the result is never null given the
     * constructor's check; for example, a null label with package "com.example" yields
     * "com.example".
     */
    public final String getDisplayName() {
        String name = this.appName;
        return name == null ? packageName : name;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppNameIcon)) return false;
        AppNameIcon other = (AppNameIcon) o;
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) return false;
        if (!Intrinsics.areEqual(this.appName, other.appName)) return false;
        if (!Intrinsics.areEqual(this.icon, other.icon)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.packageName.hashCode();
        // A null label or icon adds 0 instead of calling hashCode, which keeps the 31-multiplier
        // combination consistent with the null-tolerant equals.
        result = result * 31 + (this.appName == null ? 0 : this.appName.hashCode());
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AppNameIcon(packageName=" + this.packageName + ", _appName=" + this.appName + ", icon=" + this.icon + ")";
    }
}
