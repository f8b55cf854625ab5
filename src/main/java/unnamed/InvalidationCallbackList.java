/*
 * Tracks remote invalidation callbacks for the multi-instance invalidation service, and forgets a
 * client's name when its process dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        InvalidationCallback callback = (InvalidationCallback) iInterface;
        Intrinsics.checkNotNull(callback, "callback");
        Intrinsics.checkNotNull(obj, "cookie");
        // The cookie given at registration is the client's Integer id. Removing it drops that
        // client from clientNames.
        service.clientNames.remove((Integer) obj);
    }
}
