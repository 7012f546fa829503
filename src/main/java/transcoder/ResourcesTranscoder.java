/*
 * Glide transcoder that wraps a decoded bitmap resource in a LazyBitmapDrawableResource tied to
 * the given Resources. The Resources must be non-null, which is checked when the object is built.
 */
package transcoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class ResourcesTranscoder implements ResourceTranscoder {

    private final Resources resources;

    public ResourcesTranscoder(Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }

}
