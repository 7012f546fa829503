/*
 * Stand-in for CameraX's PreviewView, because androidx.camera:camera-view can't be had here (no
 * version is served) and there is no camera to preview. A plain view that shows nothing.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

public class PreviewView extends View {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame the camera shows now: with no camera running there is none. */
    public Bitmap getBitmap() {
        return null;
    }
}
