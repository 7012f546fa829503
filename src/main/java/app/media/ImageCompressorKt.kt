/*
 * Shrinks an image toward a percentage of its byte length; 100 returns the input file without
 * compressing.
 */
@file:JvmName("ImageCompressorKt")

package app.media;

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size

import java.io.File;

import app.util.AppServices;

suspend fun compressFile(file: File, compression: Int): File {
         if (compression == 100) return file;
        // For example, 2,000,000 bytes at 40 gives an 800,000-byte target.
        val size = (file.length() * (compression.toFloat() / 100)).toLong()
         return Compressor.compress(AppServices.application, file) { size(size) }
}
