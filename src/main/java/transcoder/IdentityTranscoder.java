package transcoder;

import load.Options;

import engine.Resource;

/**
 * A transcoder that simply returns the input resource.
 */
public class IdentityTranscoder implements ResourceTranscoder {

    /**
     * One shared instance is enough because the transcoder holds no state.
     */
    private static final IdentityTranscoder instance = new IdentityTranscoder();

    public static ResourceTranscoder getInstance() {
        return instance;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
