/*
 * Immutable menu entry that holds an id, a required title and an optional image, with value
 * equality over all three fields. MenuDialog builds one row from each instance and hands the
 * tapped one back to its selection callback.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItem {

    private final int id;

    private final CharSequence title;

    private final Drawable image;

    public ActionItem(int id, CharSequence title, Drawable image) {
        
        // A null title fails here with an exception; image may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public final int getId() {
        return this.id;
    }

    public final Drawable getImage() {
        return this.image;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionItem)) {
            return false;
        }
        ActionItem otherActionItem = (ActionItem) other;
        if (this.id != otherActionItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherActionItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, otherActionItem.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id, title and image with the factor 31, and a null image adds 0. Example: id 3
        // gives 3*31 = 93, plus the title hash, times 31, plus 0 when there is no image.
        int result = ((Integer.hashCode(this.id) * 31) + this.title.hashCode()) * 31;
        Drawable drawable = this.image;
        return result + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public String toString() {
        return "ActionItem(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ")";
    }
}
