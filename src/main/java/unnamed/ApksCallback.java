package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.ApksFragment;

/**
 * Selector 0 takes the storage permission result, 1 the return from the all-files access screen,
 * any other the return from the install-sources screen; a swipe refresh rescans.
 */
public final class ApksCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int selector;
    public final ApksFragment fragment;

    public ApksCallback(ApksFragment apksFragment, int n2) {
        this.selector = n2;
        this.fragment = apksFragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.selector) {
            case 0:
                ApksFragment.callStoragePermissionResult(this.fragment, (Boolean) result);
                return;
            case 1:
                ApksFragment.callRecheckStoragePermission(this.fragment, (ActivityResult) result);
                return;
            default:
                ApksFragment.callRecheckInstallPermission(this.fragment, (ActivityResult) result);
        }
    }

    @Override
    public void onRefresh() {
        ApksFragment.callRefresh(this.fragment);
    }
}
