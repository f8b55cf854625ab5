package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding of activity_splash_lock (the logo and the name are only checked for).
 */
public final class SplashBinding implements RootViewHolder {
    public final RelativeLayout root;
    public final int type;

    public SplashBinding(RelativeLayout root, int type) {
        this.root = root;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
