/*
 * Glide transcoder that compresses a decoded Bitmap into a byte array using the set format and
 * quality, JPEG at quality 100 by default, and returns it as a bytes resource.
 */
package transcoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapBytesTranscoder implements ResourceTranscoder {

    private final Bitmap.CompressFormat format;

    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        bitmap.compress(format, quality, outputStream);
        // The bitmap resource is recycled once its pixels are compressed, so it must not be used
        // after this call.
        resource.recycle();
        return new BytesResource(outputStream.toByteArray());
    }
}
