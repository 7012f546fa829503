/*
 * Turns an HTTP error response into a readable message, or null when there is none. The
 * connection's error stream is read as UTF-8 text and parsed as JSON into ErrorDto with one shared
 * Gson. The trimmed message field is returned. Missing, blank or malformed input and any read
 * failure all give null instead of throwing.
 */
package app.api;

import com.lorbevio.snapcal.http.ErrorDto;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class ErrorMessageReader {

    private static final Gson gson = new Gson();

    public static final String readErrorMessage(HttpURLConnection connection) {
        return parseErrorMessage(connection);
    }

    private static final String parseErrorMessage(HttpURLConnection connection) {
        String body;
        try {
            InputStream errorStream = connection.getErrorStream();
            if (errorStream == null) {
                body = null;
            } else {
                // Try-with-resources closes the reader, and through it the error stream, even when
                // readText fails.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream, Charsets.UTF_8), 8192)) {
                    body = TextStreamsKt.readText(bufferedReader);
                }
            }
        } catch (Throwable th) {
            // A failed read is treated like a missing stream, so the method goes on with an empty
            // body.
            body = null;
        }
        if (body == null) {
            body = "";
        }
        if (StringsKt.isBlank(body)) {
            return null;
        }
        ErrorDto errorDto;
        try {
            // Text that is not valid JSON makes fromJson throw, and that case ends as null as
            // well.
            errorDto = gson.fromJson(body, ErrorDto.class);
        } catch (Throwable th) {
            errorDto = null;
        }
        if (errorDto == null) {
            return null;
        }
        String message = errorDto.getMessage();
        if (message == null || StringsKt.isBlank(message)) {
            message = null;
        }
        if (message == null) {
            return null;
        }
        // For example, a message of "  Not found \n" comes back as "Not found", while a message of
        // only spaces was turned into null above.
        return StringsKt.trim((CharSequence) message).toString();
    }
}
