/*
 * Shows four protection rows: camera permission, the accessibility service, battery-optimization
 * exemption and overlay permission. initControl gives each row a MenuClickListener carrying its
 * own index. onResume re-tints each row's icon by whether its requirement holds now, so returning
 * from a settings screen updates the display. getViewBinding inflates the layout and fails with
 * the name of the first required view it cannot find.
 */
package com.security.applock.ui.advanced;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.security.applock.widget.MenuFunction;

import unnamed.AdvancedProtectionBinding;
import unnamed.AppLockUtils;
import unnamed.AppStrings;
import unnamed.BaseAccessibilityService;
import unnamed.BaseActivity2;
import unnamed.RootViewHolder;
import unnamed.BaseFragment2;
import unnamed.ColorIds2;
import unnamed.KeepAliveManager;
import unnamed.LayoutRes;
import unnamed.MenuClickListener;
import unnamed.PermissionUtils;
import unnamed.ViewIds;

public class FragmentAdvancedProtection extends BaseFragment2<AdvancedProtectionBinding> {
    @Override
    public int getTitleResId() {
        return AppStrings.advanced_protection;
    }

    @Override
    public void initControl() {
        // The second argument tells the shared listener which row was tapped: 0 camera, 1 saving,
        // 2 stable, 3 popup.
        binding.cameraMenu.setItemClickListener(new MenuClickListener(this, 0));
        binding.savingMenu.setItemClickListener(new MenuClickListener(this, 1));
        binding.stableMenu.setItemClickListener(new MenuClickListener(this, 2));
        binding.popupMenu.setItemClickListener(new MenuClickListener(this, 3));
    }

    @Override
    public void initView() {

    }

    /**
     * Granted rows take color_2D9CFF and others color_828282; setTintIcon2 receives the resolved
     * color value, not the resource id.
     */
    public void tintMenuIcon(MenuFunction menuFunction, boolean permissionGranted) {
        menuFunction.setTintIcon2(getResources().getColor(permissionGranted ? ColorIds2.color_2D9CFF : ColorIds2.color_828282));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Granted only when the check returns PERMISSION_GRANTED; any other result tints the row
        // grey.
        tintMenuIcon(binding.cameraMenu, PermissionUtils.checkPermission((BaseActivity2) getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        // The saving row counts as on only while BaseAccessibilityService is running, as
        // KeepAliveManager reports it.
        tintMenuIcon(binding.savingMenu, KeepAliveManager.getInstance(getActivity()).isServiceRunning(BaseAccessibilityService.class));
        tintMenuIcon(binding.stableMenu, PermissionUtils.isIgnoringBatteryOptimizations(getActivity()));
        // Below API 23 the short-circuit yields false without calling canDrawOverlays, which does
        // not exist there, so the popup row stays grey.
        boolean overlays = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(getActivity());
        tintMenuIcon(binding.popupMenu, overlays);
    }

    @Override
    public RootViewHolder getViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(LayoutRes.fragment_advance_protection, container, false);
        // missingId always holds the id last looked up, so the exception names the first view that
        // was missing, checked in the order popup, saving, stable, camera, header.
        int missingId = ViewIds.func_popup;
        MenuFunction popupMenu = (MenuFunction) AppLockUtils.findChildViewById(missingId, view);
        if (popupMenu != null) {
            missingId = ViewIds.func_saving;
            MenuFunction savingMenu = (MenuFunction) AppLockUtils.findChildViewById(missingId, view);
            if (savingMenu != null) {
                missingId = ViewIds.func_stable;
                MenuFunction stableMenu = (MenuFunction) AppLockUtils.findChildViewById(missingId, view);
                if (stableMenu != null) {
                    missingId = ViewIds.func_use_camera;
                    MenuFunction cameraMenu = (MenuFunction) AppLockUtils.findChildViewById(missingId, view);
                    if (cameraMenu != null) {
                        // The header is required in the layout but not kept in the binding
                        missingId = ViewIds.ll_header;
                        // Only checked for presence; the binding keeps just the four menus and the
                        // root.
                        if ((LinearLayout) AppLockUtils.findChildViewById(missingId, view) != null) {
                            // The root of the layout must be a ConstraintLayout, or this cast
                            // throws.
                            return new AdvancedProtectionBinding((ConstraintLayout) view, popupMenu, savingMenu, stableMenu, cameraMenu);
                        }
                    }
                }
            }
        }
        // For example, if func_stable is missing, the chain stops there and the message ends with
        // func_stable's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
