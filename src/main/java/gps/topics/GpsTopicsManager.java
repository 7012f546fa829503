/*
 * A singleton holding static state: a tag taken from the class name, a lazily created executor and
 * a started flag. start sets the flag inside the CrashShieldHandler guard. It does nothing while
 * the class is flagged as crashing, and any throwable goes to the handler instead of to the
 * caller.
 */
package gps.topics;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GpsTopicsManager {
    public static final GpsTopicsManager INSTANCE = new GpsTopicsManager();

    private static final String topicsTag;
    private static final Lazy scope;
    private static final AtomicBoolean started;

    private GpsTopicsManager(){
    }

    static {
        String tag = GpsTopicsManager.class.toString();
        Intrinsics.checkNotNullExpressionValue(tag, "GpsTopicsManager::class.java.toString()");
        topicsTag = tag;
        // No thread pool exists until the lazy value is first read.
        scope = LazyKt.lazy(ExecutorSupplier.INSTANCE);
        started = new AtomicBoolean(false);
    }

    public static final void start() {
        // The guard skips the body entirely once CrashShieldHandler has marked this class as
        // crashing.
        if (!CrashShieldHandler.isObjectCrashing(GpsTopicsManager.class)) {
            try {
                started.set(true);

            } catch(Throwable e) {
                CrashShieldHandler.handleThrowable(e, GpsTopicsManager.class);
            }
        }
    }

}
