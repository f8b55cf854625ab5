/*
 * Routes the app at launch and shows no lasting screen of its own. If no security-question answer
 * is saved, it opens PasswordActivity in first-setup mode; otherwise it opens MainActivity. In
 * both cases the splash finishes itself right away. The view binding only confirms that the logo
 * and app-name views exist.
 */
package com.security.applock.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;

import org.litepal.LitePal;

import unnamed.AppLockUtils;
import unnamed.BaseActivity2;
import unnamed.LayoutRes;
import unnamed.RootViewHolder;
import unnamed.SplashBinding;
import unnamed.ViewIds;

public class SplashActivity extends BaseActivity2 {


    @Override
    public final void initControl() {

    }

    @Override
    public final void initView() {

        // A missing preference and an empty string both count as "not set up", because the default
        // passed here is "".
        if (TextUtils.isEmpty(AppLockUtils.prefs.getString("question anser", ""))) {

            Intent intent = new Intent(this, PasswordActivity.class);
            // The extra and action tell PasswordActivity to run first-time pattern setup rather
            // than a normal unlock.
            intent.putExtra("first setup pass", true);
            intent.setAction("action set up pattern code");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        // The splash finishes on both paths, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public final RootViewHolder createViewBinding() {
        View root = LayoutInflater.from(this).inflate(LayoutRes.activity_splash_lock, null, false);
        int id = ViewIds.im_logo;
        if ((ImageView) AppLockUtils.findChildViewById(id, root) != null) {
            id = ViewIds.tv_appname;
            if ((TextView) AppLockUtils.findChildViewById(id, root) != null) {
                // Only the presence of the two children is checked; the binding is built from the
                // root and the literal 7.
                return new SplashBinding((RelativeLayout) root, 7);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LitePal is initialized only after the base class's onCreate has returned.
        LitePal.initialize(this);
    }
}
