/*
 * Wraps the lock settings layout and holds typed, final references to its back button,
 * password-change text, five switches, containers and labels. An instance comes from either
 * inflate overload or straight from bind. inflate builds the view tree and always hands it to
 * bind, which resolves each child by ID in a fixed order and fails on the first one that is
 * absent. Every reference is set once in the private constructor, so an instance stays tied to one
 * view tree.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class ActivityLockSettingBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangePwd;

  @NonNull
  public final SwitchCompat checkboxAppLockOnOff;

  @NonNull
  public final SwitchCompat checkboxIntruderSelfie;

  @NonNull
  public final SwitchCompat checkboxLockScreenSwitchOnPhoneLock;

  @NonNull
  public final SwitchCompat checkboxShowHidePattern;

  @NonNull
  public final SwitchCompat checkboxVibrate;

  @NonNull
  public final RelativeLayout layoutPadding;

  @NonNull
  public final View line;

  @NonNull
  public final TextView lockTime;

  @NonNull
  public final RelativeLayout lockWhen;

  @NonNull
  public final TextView securitySettings;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private ActivityLockSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnChangePwd, @NonNull SwitchCompat checkboxAppLockOnOff,
      @NonNull SwitchCompat checkboxIntruderSelfie,
      @NonNull SwitchCompat checkboxLockScreenSwitchOnPhoneLock,
      @NonNull SwitchCompat checkboxShowHidePattern, @NonNull SwitchCompat checkboxVibrate,
      @NonNull RelativeLayout layoutPadding, @NonNull View line, @NonNull TextView lockTime,
      @NonNull RelativeLayout lockWhen, @NonNull TextView securitySettings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangePwd = btnChangePwd;
    this.checkboxAppLockOnOff = checkboxAppLockOnOff;
    this.checkboxIntruderSelfie = checkboxIntruderSelfie;
    this.checkboxLockScreenSwitchOnPhoneLock = checkboxLockScreenSwitchOnPhoneLock;
    this.checkboxShowHidePattern = checkboxShowHidePattern;
    this.checkboxVibrate = checkboxVibrate;
    this.layoutPadding = layoutPadding;
    this.line = line;
    this.lockTime = lockTime;
    this.lockWhen = lockWhen;
    this.securitySettings = securitySettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a parent; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater returns the parent rather than the
    // layout root when it attaches, and bind needs the root. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_lock_setting, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be the layout's LinearLayout root, or
   * the cast in the return throws ClassCastException, though only after all twelve lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityLockSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so when a lookup returns null, break leaves the block
    // with id still naming that view. Example: if btn_back through line resolve but lock_time is
    // absent, id equals R.id.lock_time and the message ends in a name of the form
    // package:id/lock_time.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = AppLockUtils.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_pwd;
      TextView btnChangePwd = AppLockUtils.findChildViewById(id, rootView);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.checkbox_app_lock_on_off;
      SwitchCompat checkboxAppLockOnOff = AppLockUtils.findChildViewById(id, rootView);
      if (checkboxAppLockOnOff == null) {
        break missingId;
      }

      id = R.id.checkbox_intruder_selfie;
      SwitchCompat checkboxIntruderSelfie = AppLockUtils.findChildViewById(id, rootView);
      if (checkboxIntruderSelfie == null) {
        break missingId;
      }

      id = R.id.checkbox_lock_screen_switch_on_phone_lock;
      SwitchCompat checkboxLockScreenSwitchOnPhoneLock = AppLockUtils.findChildViewById(id, rootView);
      if (checkboxLockScreenSwitchOnPhoneLock == null) {
        break missingId;
      }

      id = R.id.checkbox_show_hide_pattern;
      SwitchCompat checkboxShowHidePattern = AppLockUtils.findChildViewById(id, rootView);
      if (checkboxShowHidePattern == null) {
        break missingId;
      }

      id = R.id.checkbox_vibrate;
      SwitchCompat checkboxVibrate = AppLockUtils.findChildViewById(id, rootView);
      if (checkboxVibrate == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      RelativeLayout layoutPadding = AppLockUtils.findChildViewById(id, rootView);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.line;
      View line = AppLockUtils.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.lock_time;
      TextView lockTime = AppLockUtils.findChildViewById(id, rootView);
      if (lockTime == null) {
        break missingId;
      }

      id = R.id.lock_when;
      RelativeLayout lockWhen = AppLockUtils.findChildViewById(id, rootView);
      if (lockWhen == null) {
        break missingId;
      }

      id = R.id.security_settings;
      TextView securitySettings = AppLockUtils.findChildViewById(id, rootView);
      if (securitySettings == null) {
        break missingId;
      }

      return new ActivityLockSettingBinding((LinearLayout) rootView, btnBack, btnChangePwd,
          checkboxAppLockOnOff, checkboxIntruderSelfie, checkboxLockScreenSwitchOnPhoneLock,
          checkboxShowHidePattern, checkboxVibrate, layoutPadding, line, lockTime, lockWhen,
          securitySettings);
    }
    // Reached only through break. getResourceName throws Resources.NotFoundException if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
