package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_kidzone: the progress and the app list.
 */
public final class KidZoneBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final RelativeLayout llProgress;
    public final RecyclerView rcvThirdParty;

    public KidZoneBinding(ConstraintLayout root, RelativeLayout llProgress, RecyclerView rcvThirdParty) {
        this.root = root;
        this.llProgress = llProgress;
        this.rcvThirdParty = rcvThirdParty;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
