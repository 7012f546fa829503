package app.media;

import gi.a_2;

import java.io.File;

import app.util.AppServices;
import hj.Intrinsics;
import si.Unit;
import xi.Continuation;

public abstract class ImageCompressorKt {
    public static final Object compressFile(File file, int compression, Continuation continuation) {
         // At 100 the file is returned unchanged and the compressor is never called.
         if (compression == 100) return file;
        // The target size is that percentage of the current length. For example, 1,000,000 bytes
        // at 70 gives 700,000.
        final long size = (long) (file.length() * ((float) compression / 100));
         return fi.a_2.b(fi.a_2.a_5, AppServices.INSTANCE.getApplication(), file, null, config -> applyCompression(size, (a_2) config), continuation, 4, null);
    }

    private static final Unit applyCompression(long size, a_2 compress) {
        Intrinsics.g(compress, "$this$compress");
        gi.f_2.b(compress, size, 0, 0, 6, null);
        return Unit.a;
    }
}
