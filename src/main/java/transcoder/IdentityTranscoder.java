/*
 * Glide transcoder that returns its input unchanged. The single shared instance is what the
 * registry returns when the decoded class already fits the requested class.
 */
package transcoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transcoder that simply returns the input resource.
 */
public class IdentityTranscoder implements ResourceTranscoder {

    private static final IdentityTranscoder instance = new IdentityTranscoder();

    public static ResourceTranscoder getInstance() {
        return instance;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
