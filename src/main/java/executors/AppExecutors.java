/*
 * Shared executor for background loads. Queued tasks run in submission order on one thread.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    /** Runs loads off the main thread, one at a time. */
    public static final Executor ioExecutor = Executors.newSingleThreadExecutor();
}
