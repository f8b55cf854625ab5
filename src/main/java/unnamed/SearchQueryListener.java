package unnamed;

import androidx.appcompat.widget.SearchView;

import com.security.applock.ui.kidZone.KidZoneFragment;

/**
 * Search of the lock's app list: each change of the query refilters the list.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final KidZoneFragment fragment;

    public SearchQueryListener(KidZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        fragment.searchQuery = query;
        fragment.handler.removeCallbacks(fragment.refreshRunnable);
        fragment.handler.post(fragment.refreshRunnable);
        return true;
    }
}
