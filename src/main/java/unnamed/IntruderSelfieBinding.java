package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_intruder_selfie: the photos and the empty text.
 */
public final class IntruderSelfieBinding implements RootViewHolder {
    public final ConstraintLayout root;
    public final RecyclerView rcvData;
    public final AppCompatTextView tvNodata;

    public IntruderSelfieBinding(ConstraintLayout root, RecyclerView rcvData, AppCompatTextView tvNodata) {
        this.root = root;
        this.rcvData = rcvData;
        this.tvNodata = tvNodata;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
