package transcoder;

import android.content.res.Resources;

import bitmap.ResourcesConverter;

import util.Preconditions;

import load.Options;

import engine.Resource;

public class ResourcesTranscoder implements ResourceTranscoder {

    private final Resources resources;

    public ResourcesTranscoder(Resources resources) {
        // Fails when the transcoder is built, not on the first transcode, if no Resources is
        // given.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return ResourcesConverter.obtain(resources, resource);
    }

}
