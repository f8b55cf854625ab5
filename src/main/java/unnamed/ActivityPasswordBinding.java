package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.jallavan.storagecleaner.cachecleaner.R;

/**
 * Binding of activity_password: a toolbar over the navigation host of the code screens.
 */
public final class ActivityPasswordBinding implements RootViewHolder {
    public final View root;
    public final Toolbar toolbar;

    public ActivityPasswordBinding(View root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ActivityPasswordBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutRes.activity_password, null, false);
        Toolbar toolbar = AppLockUtils.findChildViewById(R.id.toolbar, root);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        return new ActivityPasswordBinding(root, toolbar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
