package unnamed;

import com.security.applock.ui.kidZone.KidZoneFragment;

import java.util.concurrent.Callable;

/**
 * Usage access granted: the lock goes on.
 */
public final class PermissionCallback implements Callable {
    public final KidZoneFragment fragment;
    public final int kind;

    public PermissionCallback(KidZoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object call() {
        fragment.setKidZoneEnabled(true);
        return null;
    }
}
