/*
 * Shows a guide screen that tells the user which permission to grant this app on a system settings
 * page. A caller starts it through the static launcher, passing a settings action string as an
 * extra. onCreate inflates the layout, makes taps on the close icon or the surrounding padding end
 * the screen, and then fills the text from that extra.
 */
package com.jallavan.storagecleaner.cachecleaner.screen.guildPermission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;

public class GuildPermissionActivity extends BaseActivity {

    /**
     * Intent extra key, shared by the launcher and initView so that both read and write the same
     * entry.
     */
    private static final String PERMISSION_NAME = "permission name";
    private TextView tvContent;

    public static void openActivityGuildPermission(Context context, String permissionName) {
        Intent intent = new Intent(context, GuildPermissionActivity.class);
        intent.putExtra(PERMISSION_NAME, permissionName);
        context.startActivity(intent);
    }

    /**
     * Static bridges called by the click lambdas in onCreate; both paths end in finish().
     */
    public static void onCloseClick(GuildPermissionActivity activity, View view) {
        activity.finishFromClose(view);
    }

    public static void onPaddingClick(GuildPermissionActivity activity, View view) {
        activity.finishFromPadding(view);
    }

    private void finishFromClose(View view) {
        finish();
    }

    private void finishFromPadding(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_guide_setting);
        // tvContent must be assigned before initView runs, since initView writes into it.
        tvContent = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.ic_close).setOnClickListener(view -> onCloseClick(this, view));
        findViewById(R.id.layout_padding).setOnClickListener(view -> onPaddingClick(this, view));
        initView();
    }

    private void initView() {
        // A missing extra returns null, and the text then stays whatever the layout defines.
        String stringExtra = getIntent().getStringExtra(PERMISSION_NAME);
        if (stringExtra != null) {
            // Only these five settings action strings change the text; any other value falls to
            // default and leaves the layout text unchanged.
            switch (stringExtra) {
                case "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS":
                    // Each case formats find_and_grant with two arguments: the app name first,
                    // then the label of the permission to grant.
                    this.tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.listener_notification_per)));
                    break;
                case "android.settings.USAGE_ACCESS_SETTINGS":
                    this.tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.usage_access_permission)));
                    break;
                case "android.settings.ACCESSIBILITY_SETTINGS":
                    this.tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.accessibility_permission)));
                    break;
                case "android.settings.action.MANAGE_OVERLAY_PERMISSION":
                    this.tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.floatint_windown_per)));
                    break;
                case "android.settings.action.MANAGE_WRITE_SETTINGS":
                    this.tvContent.setText(getString(R.string.find_and_grant, getString(R.string.app_name), getString(R.string.write_setting_per)));
                    break;
                default:
                    break;
            }
        }
    }
}
