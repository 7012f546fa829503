/*
 * A Glide transformation that returns the input resource unchanged. Its one shared instance is
 * reached through getInstance, because the constructor is private.
 */
package image.resource;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation implements Transformation {
    private static final Transformation instance = new IdentityTransformation();

    /**
     * Writes nothing to the digest, so this transformation adds no bytes to a cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    public static IdentityTransformation getInstance() {
        // The cast always succeeds because the field is built from this class.
        return (IdentityTransformation) instance;
    }

    private IdentityTransformation() {
    }
}
