/*
 * Runs submitted tasks one at a time on a delegate executor. Each task is wrapped and queued under
 * a lock, and a queued task is polled and handed to the delegate only when none is active. The
 * constructor chosen sets the mode, which decides whether queuing goes through enqueue and runNext
 * or through the inline branches of execute and scheduleNext.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    // 0 when built around a TaskExecutor, 1 for any other executor.
    public final int mode;
    public final ArrayDeque queue;
    public final Executor delegate;
    public final Object lock;

    public Runnable active;


    public SerialExecutor(Executor delegate) {
        mode = 1;
        this.delegate = delegate;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(TaskExecutor delegate) {
        mode = 0;
        lock = new Object();
        queue = new ArrayDeque();
        this.delegate = delegate;
    }


    private final void enqueue(final Runnable r) {

    	synchronized (lock) {

    		queue.add(new DispatchRunnable(1, this, r));

    		// Starts dispatch only when nothing is active; otherwise the task waits in the queue
    		// until scheduleNext runs again.
    		if (active == null) {
    			scheduleNext();
    		}

    	}
    }


    public final void scheduleNext() {

    	switch (mode) {

    		case 0:

    			runNext();
    			break;

    		default :

    			synchronized (lock) {
    				// active becomes null once the queue is empty, which lets the next execute
    				// call start dispatch straight away.
    				active = (Runnable)queue.poll();

    				if (active != null) {
    					delegate.execute(active);
    				}
    			}
    	}
    }


    private final void runNext() {

    	synchronized (lock) {

    		active = (Runnable)queue.poll();

    		if (active != null) {
    			((TaskExecutor)delegate).execute(active);
    		}
    	}
    }


    @Override
    public final void execute(Runnable runnable) {

    	switch (mode) {

    		case 0:

    			enqueue(runnable);
    			break;

    		default :

    			synchronized (lock) {
    				queue.offer(new DispatchRunnable(23, runnable, this));
    				// The lock is reentrant, so scheduleNext can take it again while this block
    				// still holds it.
    				if (active == null) {
    					scheduleNext();
    				}
    			}
    	}
    }
}
