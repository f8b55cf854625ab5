/*
 * Mutual exclusion keyed by lock-file path, at two levels. A ReentrantLock, shared through a
 * static registry, serialises threads in this process. An optional FileChannel lock on
 * "<name>.lck" serialises processes. Calls must pair lock with unlock on the same thread, because
 * the ReentrantLock is owner-bound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessFileLock {
    public final File lockFile;
    public final Lock threadLock;
    public FileChannel lockChannel;

    public ProcessFileLock(File directory, String lockName) {
        // For example, lockName "db" gives "<directory>/db.lck".
        lockFile = new File(directory, lockName.concat(".lck"));

        String key = lockFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(key, "lockFile.absolutePath");

        // One in-process lock is shared by every instance using the same lock file path.
        synchronized (lockRegistry) {
            Lock lock = (Lock) lockRegistry.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                lockRegistry.put(key, lock);
            }
            threadLock = lock;
        }
    }

    public final void lock(boolean acquireFileLock) {
        // The thread lock is taken before the file lock.
        threadLock.lock();

        if (acquireFileLock) {
            File lockFile = this.lockFile;
            FileChannel channel;
            try {
                File parent = lockFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                // Opening the stream creates or truncates the file. channel.lock() blocks until no
                // other process holds it.
                FileOutputStream fos = new FileOutputStream(lockFile);
                channel = fos.getChannel();
                try {
                    channel.lock();
                } catch (IOException lockError) {
                    fos.close();
                    throw lockError;
                }
            } catch (IOException e) {
                // If the file lock fails, the caller continues holding only the thread lock, and
                // lockChannel becomes null.
                channel = null;
            }
            lockChannel = channel;
        }
    }

    public final void unlock() {
        try {
            FileChannel channel = lockChannel;
            if (channel != null) {
                // Closing the channel releases the file lock.
                channel.close();
            }
        } catch (IOException e) {
        }

        // Runs even when closing throws, so the thread lock is always released.
        threadLock.unlock();
    }

    /**
     * Maps absolute lock-file paths to their shared Lock; it is only accessed inside synchronized
     * blocks.
     */
    public static final HashMap lockRegistry = new HashMap();
}
