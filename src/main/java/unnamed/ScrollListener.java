package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.ui.kidZone.KidZoneFragment;

/**
 * Loads the next page of the lock's app list when it is scrolled to its end.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final KidZoneFragment fragment;
    public final int kind;

    public ScrollListener(KidZoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1) && fragment.pageApps.size() < fragment.allApps.size()) {
            fragment.currentPage++;
            fragment.loadPage();
        }
    }
}
