/*
 * Hides the fragment's content view while the search action view is expanded and shows it again on
 * collapse.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

public final class SearchViewExpandListener implements MenuItem.OnActionExpandListener {
    public final SearchQueryListener owner;

    public SearchViewExpandListener(SearchQueryListener searchHolder) {
        owner = searchHolder;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The content view may be absent, so it is checked on every call.
        if (owner.fragment.getContentView() != null) {
            owner.fragment.getContentView().setVisibility(View.VISIBLE);
        }
        // Returning true lets the collapse go ahead, and the same holds for expand.
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        if (owner.fragment.getContentView() != null) {
            owner.fragment.getContentView().setVisibility(View.GONE);
        }
        return true;
    }
}
