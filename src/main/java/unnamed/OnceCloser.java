package unnamed;

import java.io.IOException;

// Aborts the held editor at most once, guarded by the cache's lock
public final class OnceCloser {
    public Object resource;
    public Object owner;
    public Object holder;
    public Object lock;
    public boolean closed;

    public void close() {
        synchronized ((CacheStore) lock) {
            if (closed) {
                return;
            }
            // Only the flag is set under the lock. The close and the abort run outside it, so the
            // lock is not held during I/O.
            closed = true;
        }

        IoUtils.closeQuietly((OutputSink) holder);

        // An IOException from abort is dropped, so close() never throws it.
        try {
            ((CacheEditor) resource).abort();
        } catch (IOException e) {
            // ignored
        }
    }
}
