/*
 * Glide transcoder that routes a drawable by its runtime type. The bitmap of a BitmapDrawable is
 * wrapped in a pooled BitmapResource and passed to bitmapTranscoder. A GifDrawable resource is
 * passed unchanged to drawableTranscoder. Any other drawable type gives null.
 */
package transcoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableTranscoder implements ResourceTranscoder {

    private final BitmapPool bitmapPool;

    private final ResourceTranscoder bitmapTranscoder;

    private final ResourceTranscoder drawableTranscoder;

    public DrawableTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder bitmapTranscoder,
            ResourceTranscoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return drawableTranscoder.transcode(asResource(resource), options);
        }
        // Drawables that are neither bitmap nor GIF drawables give null rather than an exception.
        return null;
    }

    /**
     * This returns the same resource object; it only passes the type along.
     */
    private static Resource asResource(Resource resource) {
        return resource;
    }
}
