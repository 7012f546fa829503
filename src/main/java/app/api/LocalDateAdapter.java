/*
 * Gson adapter that maps LocalDate to and from ISO-8601 date text of the form yyyy-MM-dd.
 */
package app.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;

public final class LocalDateAdapter extends TypeAdapter {

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeDate(out, (LocalDate) value);
    }

    @Override
    public LocalDate read(JsonReader input) throws IOException {
        // Expects a string token, and LocalDate.parse throws on any text that is not in ISO date
        // form.
        return LocalDate.parse(input.nextString());
    }

    public void writeDate(JsonWriter out, LocalDate date) throws IOException {
        // A null date is written as a JSON null.
        out.value(date != null ? date.toString() : null);
    }
}
