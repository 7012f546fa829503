/*
 * Turns Android content URIs into local files and OkHttp request bodies. createRequestBody streams
 * the URI's bytes into the request sink only when OkHttp writes, and asks the content resolver for
 * the size. getFileFromUri returns a File directly for file or absolute-path URIs, and otherwise
 * copies the content into a cache temp file through copyStreamToFile. resizeImage copies the
 * content to a temp file on the IO dispatcher and then passes it to compressFile.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.text.fileExtensionFromUrl
import app.util.AppServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

fun createRequestBody(uri: Uri, context: Context, mimeType: String): RequestBody {
    return object : RequestBody() {
        override fun contentType(): MediaType? = mimeType.toMediaTypeOrNull()

        override fun contentLength(): Long {
            // Returning from inside use still closes the cursor, so the size lookup does not leak
            // it.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1) {
                        return cursor.getLong(sizeIndex)
                    }
                }
            }
            // Fallback when the provider reports no size column, which for content URIs copies the
            // whole stream into a temp file just to measure it.
            return getFileFromUri(uri).length()
        }

        override fun writeTo(sink: BufferedSink) {
            val inputStream = context.contentResolver.openInputStream(uri)
                ?: throw IOException("Unable to open InputStream from URI: $uri")

            // Closing the okio source also closes the resolver's input stream once writeAll has
            // drained it.
            inputStream.source().use { source ->
                sink.writeAll(source)
            }
        }
    }
}

private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
    try {
        FileOutputStream(outputFile).use { out ->
            val buffer = ByteArray(4 * 1024) // 4KB buffer
            var read: Int
            // read returns -1 at end of stream, so the loop stops on any non-positive count.
            while (inputStream.read(buffer).also { read = it } > 0) {
                out.write(buffer, 0, read)
            }
            out.flush()
        }
    } catch (exception: Exception) {
        // The exception is rethrown after logging, so the caller still sees the failure.
        exception.printStackTrace()
        throw exception
    }
}

fun getMimeType(uri: Uri, context: Context): String? {
    val contentResolver = context.contentResolver
    return contentResolver.getType(uri)
}

suspend fun resizeImage(
    uri: Uri,
    size: Int,
): Uri = withContext(Dispatchers.IO) {
    val contentResolver = AppServices.application.contentResolver
    val inputStream = contentResolver.openInputStream(uri) ?: throw IOException("Failed to open InputStream for Uri: $uri")
    val tempFile = File.createTempFile("temp_resized_", ".jpg", AppServices.application.cacheDir)
    inputStream.use { input -> FileOutputStream(tempFile).use { output -> input.copyTo(output) } }
    // The caller receives a file-scheme Uri for whatever File compressFile returns.
    return@withContext compressFile(tempFile, size).run { Uri.fromFile(this) }
}

fun getFileFromUri(uri: Uri): File =
    if (uri.scheme == "file")
        File(uri.path!!)
    else {
        // A scheme-less URI with an absolute path, for example "/sdcard/a.png", is read in place
        // with no copy.
        if (uri.scheme == null && uri.path?.startsWith("/") == true)
            File(uri.path!!)
        else {
            var name = fileExtensionFromUrl(uri.toString())!!
            if (name.isBlank()) {
                // If no extension is found, the MIME subtype is used instead, so "image/png" gives
                // a ".png" temp file.
                name = getMimeType(uri, AppServices.application)!!.split("/").last()
            }
            val tempFile = File.createTempFile("temp_", ".${name}", AppServices.application.cacheDir)
            try {
                // use closes the input stream here, because copyStreamToFile closes only its
                // output.
                AppServices.application.contentResolver.openInputStream(uri).use { copyStreamToFile(it!!, tempFile) }
            } catch (fileNotFound: FileNotFoundException) {
                // Remove the empty temp file and report the failure
                tempFile.delete()
                throw fileNotFound
            }
            tempFile
        }
    }
