/*
 * Builds the settings screen: it inflates the settings layout, checks that each required menu row
 * exists, and wraps them in a binding. Each row then gets a click or action handler with its own
 * numeric code. The "switch password" row's title depends on whether a lock is set. The title is
 * computed once in initView and again when an activity returns OK with request code 511 or 512, so
 * both places must stay in step.
 */
package com.security.applock.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.security.applock.widget.MenuFunction;

import unnamed.AppLockUtils;
import unnamed.AppStrings;
import unnamed.BaseFragment2;
import unnamed.LayoutRes;
import unnamed.MultiListener;
import unnamed.RootViewHolder;
import unnamed.SettingBinding;
import unnamed.SettingsActionHandler;
import unnamed.TaggedRunnable;
import unnamed.ViewIds;

public class SetttingFragment extends BaseFragment2<SettingBinding> {
    @Override

    public final void initControl() {
        // Rows with a SettingsActionHandler all share this fragment and differ only by the code
        // passed in. The rows given a MultiListener do not reference the fragment at all.
        binding.funcLimitTime.setItemClickListener(new SettingsActionHandler(this,0));
        binding.funcChangePassword.setItemClickListener(new SettingsActionHandler(this,4));
        binding.funcHidePattern.setActionListener(new MultiListener(14));
        binding.funcSwitchPassword.setItemClickListener(new SettingsActionHandler(this,5));
        binding.funcLockNewApp.setActionListener(new MultiListener(15));
        binding.funcSercurityQuestion.setItemClickListener(new SettingsActionHandler(this,6));
        binding.funcAdvancedDetection.setItemClickListener(new SettingsActionHandler(this,7));
        binding.funcFingerprint.setActionListener(new MultiListener(16));
        binding.funcLanguage.setItemClickListener(new SettingsActionHandler(this,8));
        // The intruder selfie row gets two separate handlers: code 1 for its action control and
        // code 3 for a click on the row itself.
        binding.funcIntruderSelfie.setActionListener(new SettingsActionHandler(this,1));
        binding.funcIntruderSelfie.setItemClickListener(new SettingsActionHandler(this,3));

    }

    @Override
    public final int getTitleResId() {
        return AppStrings.setting;
    }

    @Override
    public final RootViewHolder getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // The root is inflated unattached, with the container passed only for layout params, so
        // the fragment's base class is left to place it.
        View root = layoutInflater.inflate(LayoutRes.fragment_setting, container, false);
        // Each lookup overwrites id before testing, so when the chain fails, id still names the
        // view that was missing. For example, if func_fingerprint is absent, the first three
        // checks pass and the exception names func_fingerprint.
        int id = ViewIds.func_advanced_detection;
        MenuFunction funcAdvancedDetection = (MenuFunction) AppLockUtils.findChildViewById(id, root);
        if (funcAdvancedDetection != null) {
            id = ViewIds.func_change_password;
            MenuFunction funcChangePassword = (MenuFunction) AppLockUtils.findChildViewById(id, root);
            if (funcChangePassword != null) {
                id = ViewIds.func_fingerprint;
                MenuFunction funcFingerprint = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                if (funcFingerprint != null) {
                    id = ViewIds.func_hide_pattern;
                    MenuFunction funcHidePattern = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                    if (funcHidePattern != null) {
                        id = ViewIds.func_intruder_selfie;
                        MenuFunction funcIntruderSelfie = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                        if (funcIntruderSelfie != null) {
                            id = ViewIds.func_language;
                            MenuFunction funcLanguage = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                            if (funcLanguage != null) {
                                id = ViewIds.func_limit_time;
                                MenuFunction funcLimitTime = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                                if (funcLimitTime != null) {
                                    id = ViewIds.func_lock_new_app;
                                    MenuFunction funcLockNewApp = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                                    if (funcLockNewApp != null) {
                                        id = ViewIds.func_rate;
                                        // The rate item is only checked for presence; the binding does not keep it.
                                        if ((MenuFunction) AppLockUtils.findChildViewById(id, root) != null) {
                                            id = ViewIds.func_sercurity_question;
                                            MenuFunction funcSercurityQuestion = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                                            if (funcSercurityQuestion != null) {
                                                id = ViewIds.func_switch_password;
                                                MenuFunction funcSwitchPassword = (MenuFunction) AppLockUtils.findChildViewById(id, root);
                                                if (funcSwitchPassword != null) {
                                                    // The root is cast to NestedScrollView, so the
                                                    // layout's top element must be that type or this
                                                    // line throws ClassCastException.
                                                    return new SettingBinding((NestedScrollView) root, funcAdvancedDetection, funcChangePassword, funcFingerprint, funcHidePattern, funcIntruderSelfie, funcLanguage, funcLimitTime, funcLockNewApp, funcSercurityQuestion, funcSwitchPassword);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // The runnable runs about 50 ms later on the Looper of the thread calling initView, which
        // is expected to be the main thread. It is not cancelled if the view goes away first.
        new Handler().postDelayed(new TaggedRunnable(this,5), 50L);
        // When AppLockUtils.isLockNotSet() is true, the row offers switching to a PIN; otherwise
        // it offers switching to a pattern.
        binding.funcSwitchPassword.setTitle(AppLockUtils.isLockNotSet() ? getResources().getString(AppStrings.switch_to_pin) : getResources().getString(AppStrings.switch_to_patern));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the title as it was.
        if (resultCode == Activity.RESULT_OK) {
            // Only these two request codes refresh the title; any other OK result is ignored.
            if (requestCode == 511 || requestCode == 512) {
                binding.funcSwitchPassword.setTitle(AppLockUtils.isLockNotSet() ? getResources().getString(AppStrings.switch_to_pin) : getResources().getString(AppStrings.switch_to_patern));

            }
        }
    }

}
