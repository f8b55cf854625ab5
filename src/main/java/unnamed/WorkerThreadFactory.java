package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Creates one new WorkerThread per call, wrapping the given runnable, for executors.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable);
    }
}
