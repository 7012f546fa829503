/*
 * Holds Glide transcoders keyed by their source and result classes. register appends an entry, so
 * the list keeps registration order. getTranscoder returns the identity transcoder when no
 * conversion is needed; otherwise it returns the first matching entry or throws.
 * getTranscodeClasses lists the result classes of the matching entries. Every method is
 * synchronized on the registry.
 */
package transcoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    private final List transcoders = new ArrayList();

    public synchronized ResourceTranscoder getTranscoder(Class decodeClass, Class encodeClass) {
        if (encodeClass.isAssignableFrom(decodeClass)) {
            return IdentityTranscoder.getInstance();
        }
        // The first match in registration order wins, so entries registered earlier take
        // precedence over later ones.
        for (TranscoderEntry entry : (List<TranscoderEntry>) transcoders) {
            if (entry.matches(decodeClass, encodeClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + decodeClass + " to " + encodeClass);
    }

    public synchronized List getTranscodeClasses(Class decodeClass, Class encodeClass) {
        List classes = new ArrayList();
        // When no conversion is needed, the only result class listed is the requested one.
        if (encodeClass.isAssignableFrom(decodeClass)) {
            classes.add(encodeClass);
            return classes;
        }
        for (TranscoderEntry entry : (List<TranscoderEntry>) transcoders) {
            if (entry.matches(decodeClass, encodeClass)) {
                // Duplicate result classes are listed once. When nothing matches, the list is
                // empty, whereas getTranscoder throws instead.
                if (!classes.contains(entry.resourceClass)) {
                    classes.add(
                            entry.resourceClass);
                }
            }
        }
        return classes;
    }

    public synchronized void register(
            Class decodeClass, Class encodeClass, ResourceTranscoder transcoder) {
        transcoders.add(
                new TranscoderEntry(
                        decodeClass,
                        encodeClass,
                        transcoder));
    }

    private static final class TranscoderEntry {
        final Class sourceClass;

        final Class resourceClass;

        final ResourceTranscoder transcoder;

        TranscoderEntry(
                Class sourceClass,
                Class resourceClass,
                ResourceTranscoder transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean matches(Class fromClass, Class toClass) {
            // An entry matches when its source class accepts the decoded class, which may be a
            // subclass, and its result class fits the requested class. An entry from Bitmap to
            // BitmapDrawable therefore matches a request from Bitmap to Drawable.
            return sourceClass.isAssignableFrom(fromClass)
                    && toClass.isAssignableFrom(resourceClass);
        }
    }
}
