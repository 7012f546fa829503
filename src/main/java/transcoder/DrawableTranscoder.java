package transcoder;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapResources;

import drawable.DrawableResource;

import load.Options;

import engine.Resource;

import pool.BitmapPool;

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
                    BitmapResources.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof DrawableResource) {
            // The same resource is passed on unchanged, since asResource only returns its
            // argument.
            return drawableTranscoder.transcode(asResource(resource), options);
        }
        return null;
    }

    private static Resource asResource(Resource resource) {
        return resource;
    }
}
