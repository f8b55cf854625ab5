package unnamed;

import com.security.applock.ui.kidZone.KidZoneFragment;

import java.util.List;

/**
 * A tap on an app of the lock's list locks or unlocks it.
 */
public final class AppItemClickListener {
    public final KidZoneFragment fragment;

    public AppItemClickListener(KidZoneFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AppItem item, int position) {
        item.inKidZone = !item.inKidZone;
        List<String> locked = AppLockUtils.getKidZoneApps();
        locked.remove(item.getPackageName());
        if (item.inKidZone) {
            locked.add(item.getPackageName());
        }
        AppLockUtils.saveKidZoneApps(locked);
        fragment.appAdapter.notifyItemChanged(position);
    }
}
