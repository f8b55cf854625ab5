package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

// Holds a receiver of its owner and unregisters it at most once
public final class OnceCloser {
    public Object resource;
    public Object owner;
    public Object holder;
    public Object lock;
    public boolean closed;
    public Object filter;
    public Object listener;
    public Object receiver;
    public boolean registered;

    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            // Only the flag is set under the lock; the unregistering runs outside it.
            closed = true;
        }

        if (registered) {
            ((Context) owner).unregisterReceiver((BroadcastReceiver) receiver);
            registered = false;
        }
    }
}
