package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that is enforced by a background watchdog thread.
 *
 * <p>Subclasses may override {@link #timedOut} to take action when a timeout occurs.
 */
public class AsyncTimeout extends IoTimeout {
	/**
	 * Pending timeouts form a linked list, sorted in the order to be triggered. This class
	 * synchronizes on AsyncTimeout.class. This lock guards the queue.
	 *
	 * <p>Head's 'next' points to the first element of the linked list. The first element is the next
	 * node to time out, or null if the queue is empty. The head is null until the watchdog thread is
	 * started.
	 */
	public static AsyncTimeout head;

	/** True if this node is currently in the queue. */
	public boolean inQueue;

	/** The next node in the linked list. */
	public AsyncTimeout next;

	/** If scheduled, this is the time that the watchdog should time this out. */
	public long timeoutAt;

	/**
	 * Each enter must be paired with one exit; entering again while queued throws.
	 */
	public final void enter() {
		if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
		long timeoutNanos = this.timeoutNanos;
		boolean hasDeadline = this.hasDeadline;
		if (timeoutNanos == 0 && !hasDeadline) {
			return; // No timeout and no deadline? Don't bother with the queue.
		}
		// inQueue is set before scheduling so that the matching exit knows to remove the node.
		inQueue = true;
		scheduleTimeout(this, timeoutNanos, hasDeadline);
	}

	private static synchronized void scheduleTimeout(
			AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
		// Start the watchdog thread and create the head node when the first timeout is scheduled.
		if (head == null) {
			head = new AsyncTimeout();
			Thread watchdog = new Watchdog("Okio Watchdog");
			watchdog.setDaemon(true);
			watchdog.start();
		}

		long now = System.nanoTime();
		// With a timeout of 5 s and a deadline 3 s away, timeoutAt becomes now + 3 s, because the
		// sooner limit wins.
		if (timeoutNanos != 0 && hasDeadline) {
			// Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
			// Math.min() is undefined for absolute values, but meaningful for relative ones.
			node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
		} else if (timeoutNanos != 0) {
			node.timeoutAt = now + timeoutNanos;
		} else if (hasDeadline) {
			node.timeoutAt = node.deadlineNanoTime();
		} else {
			throw new AssertionError();
		}

		// Insert the node in sorted order.
		long remainingNanos = node.remainingNanos(now);
		for (AsyncTimeout prev = head; true; prev = prev.next) {
			// Remaining times relative to now are compared instead of raw timeoutAt so the order
			// survives nanoTime wrap-around. The strict < makes ties fire in insertion order.
			if (prev.next == null || remainingNanos < prev.next.remainingNanos(now)) {
				node.next = prev.next;
				prev.next = node;
				if (prev == head) {
					AsyncTimeout.class.notify(); // Wake up the watchdog when inserting at the front.
				}
				break;
			}
		}
	}

	/** Returns true if the timeout occurred. */
	public final boolean exit() {
		// An exit without a queued enter, including when enter skipped the queue, reports no
		// timeout.
		if (!inQueue) return false;
		inQueue = false;
		return cancelScheduledTimeout(this);
	}

	/** Returns true if the timeout occurred. */
	private static synchronized boolean cancelScheduledTimeout(AsyncTimeout node) {
		// Remove the node from the linked list.
		for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
			// A node that the watchdog has already unlinked is not found here, and that absence is
			// what reports the timeout.
			if (prev.next == node) {
				prev.next = node.next;
				node.next = null;
				return false;
			}
		}

		// The node wasn't found in the linked list: it must have timed out!
		return true;
	}

	/**
	 * Returns the amount of time left until the time out. This will be negative if the timeout has
	 * elapsed and the timeout should occur immediately.
	 */
	private long remainingNanos(long now) {
		return timeoutAt - now;
	}

	/** Hook for subclasses; does nothing by default. */
	public void timedOut() {
	}

	/**
	 * Throws an IOException if {@code throwOnTimeout} is {@code true} and a timeout occurred. See
	 * {@link #newTimeoutException(java.io.IOException)} for the type of exception thrown.
	 */
	public final void exit(boolean throwOnTimeout) throws IOException {
		if (exit() && throwOnTimeout) throw newTimeoutException(null);
	}

	/** Returns an {@link IOException} to represent a timeout. */
	public IOException newTimeoutException(IOException cause) {
		// The message is always "timeout", and a cause is attached only when one is given.
		InterruptedIOException e = new InterruptedIOException("timeout");
		if (cause != null) {
			e.initCause(cause);
		}
		return e;
	}

	/**
	 * Returns the next timed out node. Callers must hold the AsyncTimeout.class lock.
	 */
	public static AsyncTimeout awaitTimeout() throws InterruptedException {
		// Get the next eligible node.
		AsyncTimeout node = head.next;

		// The queue is empty. Wait until either something is enqueued or the idle timeout elapses.
		if (node == null) {
			long startNanos = System.nanoTime();
			AsyncTimeout.class.wait(IDLE_TIMEOUT_MILLIS);
			// The wait can end early on notify or a spurious wakeup, hence the elapsed-time check.
			// Returning head means the queue stayed empty for the full idle period; null means
			// check again.
			return head.next == null && (System.nanoTime() - startNanos) >= IDLE_TIMEOUT_NANOS
					? head // The idle timeout elapsed.
					: null; // The situation has changed.
		}

		long waitNanos = node.timeoutAt - System.nanoTime();

		// The head of the queue hasn't timed out yet. Await that.
		if (waitNanos > 0) {
			// Waiting is made complicated by the fact that we work in nanoseconds,
			// but the API wants (millis, nanos) in two arguments.
			long waitMillis = waitNanos / 1000000L;
			// For example, 2,500,000 ns splits into 2 ms plus 500,000 ns.
			waitNanos -= (waitMillis * 1000000L);
			AsyncTimeout.class.wait(waitMillis, (int) waitNanos);
			// This returns null, not the node, because the head may change while waiting and the
			// caller must look again.
			return null;
		}

		// The head of the queue has timed out. Remove it.
		head.next = node.next;
		node.next = null;
		return node;
	}

	/**
	 * Duration for the watchdog thread to be idle before it shuts itself down.
	 */
	public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
	/**
	 * 60 s is 60,000 ms, which is 60,000,000,000 ns.
	 */
	public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
}
