/*
 * Finishes setup once metadata loads. It stores the repo, builds the compat handler from it, then
 * marks the init queue ready and dispatches the queue's waiting callbacks. A failure goes to the
 * queue's onLoadFailed instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultObserver extends Intrinsics {
    public final ObserverState state;

    public ResultObserver(ObserverState observerState) {
        state = observerState;
    }

    @Override
    public final void onError(Throwable th) {
        state.initQueue.onLoadFailed(th);
    }

    @Override
    public final void onSuccess(MetadataRepo metadataRepo) {
        ObserverState observerState = state;
        observerState.metadata = metadataRepo;
        observerState.compat = new CompatHandler(observerState.metadata, new SpanFactory(), observerState.initQueue.config);
        InitQueue initQueue = observerState.initQueue;
        initQueue.getClass();
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) initQueue.lock).writeLock().lock();
        try {
            initQueue.state = 1;
            arrayList.addAll(initQueue.pending);
            initQueue.pending.clear();
        } finally {
            ((ReadWriteLock) initQueue.lock).writeLock().unlock();
        }
        // The dispatch runs on the handler, outside the lock.
        initQueue.handler.post(new DispatchTask(arrayList, initQueue.state, null));
    }
}
