/*
 * When run, creates a pending result resolved by a ListLoadResolver bound to this task. It then
 * hands a kind 4 DeferredAction carrying the task and that result to the owner's executor. The
 * lists and index are not read here; they travel with the task.
 */
package unnamed;

import java.util.List;

public final class ListLoaderTask implements Runnable {
	public final ListLoader owner;
	public final List sourceItems;
	public final List targetItems;
	public final int index;

	public ListLoaderTask(ListLoader owner, List sourceItems, List targetItems, int index) {
		this.owner = owner;
		this.sourceItems = sourceItems;
		this.targetItems = targetItems;
		this.index = index;
	}

	@Override
	public final void run() {
		PendingResult result =
            AsyncResults.create(new ListLoadResolver(this));
		// The work moves to the owner's executor, so run returns without waiting for the result.
		this.owner.executor.execute(new DeferredAction(4, this, result));
	}
}
