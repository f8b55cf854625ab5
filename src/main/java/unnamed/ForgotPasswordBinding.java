package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the forgot-password screen, which has the password screen's layout.
 */
public final class ForgotPasswordBinding implements RootViewHolder {
    public final View rootLayout;
    public final Toolbar toolbar;

    public ForgotPasswordBinding(View rootLayout, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        ActivityPasswordBinding binding = ActivityPasswordBinding.inflate(inflater);
        return new ForgotPasswordBinding(binding.root, binding.toolbar);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
