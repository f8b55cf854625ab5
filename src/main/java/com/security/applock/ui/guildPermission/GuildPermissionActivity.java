/*
 * Shows a guide screen that tells the user where to grant one permission: overlay, accessibility,
 * notification listener, write settings or usage access. createViewBinding inflates the layout and
 * checks that three required child views exist before binding. initView picks the message from the
 * permission action string in the intent, and initControl attaches click handlers to the close
 * icon and the padding layout. onCreate makes the status bar transparent.
 */
package com.security.applock.ui.guildPermission;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.BaseActivity2;
import unnamed.ViewIds;
import unnamed.AppLockUtils;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityGuideSettingBinding;
import unnamed.LayoutRes;
import unnamed.GuildClickListener;
import unnamed.AppStrings;
import unnamed.RootViewHolder;

/**
 * Guide activity that instructs the user to grant a specific permission
 * (overlay, accessibility, notification listener, usage access, write settings).
 * The target permission type is read from the intent extra with the key {@code "permission name"}.
 */
public class GuildPermissionActivity extends BaseActivity2 {

    /**
     * Assigned 0 in the static block below; this class does not read it.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final RootViewHolder createViewBinding() {
        // Inflated with no parent and without attaching, so the binding owns the root view.
        View inflate = LayoutInflater.from(this).inflate(LayoutRes.activity_guide_setting, null, false);
        // i always holds the ID being checked, so the exception at the end names the view that was
        // missing.
        int i = ViewIds.ic_close;
        ImageView imageView = (ImageView) AppLockUtils.findChildViewById(i, inflate);
        if (imageView != null) {
            i = ViewIds.im_icon;
            RoundedImageView roundedImageView = (RoundedImageView) AppLockUtils.findChildViewById(i, inflate);
            if (roundedImageView != null) {
                // The root of the layout must be a LinearLayout; otherwise this cast throws
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = ViewIds.tv_content;
                TextView textView = (TextView) AppLockUtils.findChildViewById(i, inflate);
                if (textView != null) {
                    return ActivityGuideSettingBinding.bind(inflate);
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initControl() {
        ((ActivityGuideSettingBinding) this.viewBinding).icClose.setOnClickListener(new GuildClickListener(this, 0));
        ((ActivityGuideSettingBinding) this.viewBinding).layoutPadding.setOnClickListener(new GuildClickListener(this, 1));
    }

    @Override
    public final void initView() {
        // The caller must set this extra, because getStringExtra returns null when it is absent
        // and the equals calls below would then throw.
        String permissionName = getIntent().getStringExtra("permission name");
        // Each branch fills the same find_and_grant format with the app name and one permission
        // label; a value that matches no branch leaves the layout's own text in place.
        if (permissionName.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            ((ActivityGuideSettingBinding) this.viewBinding).tvContent.setText(
                    getString(AppStrings.find_and_grant, getString(AppStrings.app_name),
                            getString(AppStrings.floatint_windown_per)));
        } else if (permissionName.equals(Settings.ACTION_ACCESSIBILITY_SETTINGS)) {
            ((ActivityGuideSettingBinding) this.viewBinding).tvContent.setText(
                    getString(AppStrings.find_and_grant, getString(AppStrings.app_name),
                            getString(AppStrings.accessibility_permission)));
        } else if (permissionName.equals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")) {
            ((ActivityGuideSettingBinding) this.viewBinding).tvContent.setText(
                    getString(AppStrings.find_and_grant, getString(AppStrings.app_name),
                            getString(AppStrings.listener_notification_per)));
        } else if (permissionName.equals(Settings.ACTION_MANAGE_WRITE_SETTINGS)) {
            ((ActivityGuideSettingBinding) this.viewBinding).tvContent.setText(
                    getString(AppStrings.find_and_grant, getString(AppStrings.app_name),
                            getString(AppStrings.write_setting_per)));
        } else if (permissionName.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            ((ActivityGuideSettingBinding) this.viewBinding).tvContent.setText(
                    getString(AppStrings.find_and_grant, getString(AppStrings.app_name),
                            getString(AppStrings.usage_access_permission)));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Colour 0 is fully transparent ARGB, so content shows through the status bar.
        getWindow().setStatusBarColor(0);
    }
}
