/*
 * A Function0 singleton that creates a new cached thread pool each time it is invoked.
 * GpsTopicsManager wraps INSTANCE in a lazy, so the pool is built on first access.
 */
package gps.topics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ExecutorSupplier extends Lambda implements Function0 {
    public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();

    ExecutorSupplier() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newCachedThreadPool();
    }
}
