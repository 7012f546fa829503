package app.api;

import java.net.HttpURLConnection;

import kotlin.jvm.functions.Function0;

/**
 * Deferred action that passes the connection to StreamSessionTask.Session.closeConnection when
 * invoked.
 */
public final class ErrorBodySupplier implements Function0 {
    public final HttpURLConnection connection;

    public ErrorBodySupplier(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        return StreamSessionTask.Session.closeConnection(connection);
    }
}
