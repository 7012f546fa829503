/*
 * Wraps an HTTP connection in a Kotlin no-argument function, so that code expecting a Function0
 * can close the connection later; each invocation returns Unit.
 */
package app.api;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action that disconnects the connection when invoked.
 */
public final class ErrorBodySupplier implements Function0 {
    public final HttpURLConnection connection;

    public ErrorBodySupplier(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        connection.disconnect();
        return Unit.INSTANCE;
    }
}
