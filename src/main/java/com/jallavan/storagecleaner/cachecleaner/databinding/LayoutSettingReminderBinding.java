/*
 * Holds typed references to the views of the layout_setting_reminder layout: one container, four
 * switches and two text views, under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up every child by id and only then builds the holder through the private
 * constructor. If any lookup returns null, bind throws instead of returning a partly filled
 * holder, so callers can read every public field without null checks.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class LayoutSettingReminderBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJunkReminder;

  @NonNull
  public final SwitchCompat swBatterySave;

  @NonNull
  public final SwitchCompat swInstallScan;

  @NonNull
  public final SwitchCompat swPhoneBoost;

  @NonNull
  public final SwitchCompat swUninstallScan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeJunkRemind;

  private LayoutSettingReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJunkReminder, @NonNull SwitchCompat swBatterySave,
      @NonNull SwitchCompat swInstallScan, @NonNull SwitchCompat swPhoneBoost,
      @NonNull SwitchCompat swUninstallScan, @NonNull TextView tvContent,
      @NonNull TextView tvTimeJunkRemind) {
    this.rootView = rootView;
    this.llJunkReminder = llJunkReminder;
    this.swBatterySave = swBatterySave;
    this.swInstallScan = swInstallScan;
    this.swPhoneBoost = swPhoneBoost;
    this.swUninstallScan = swUninstallScan;
    this.tvContent = tvContent;
    this.tvTimeJunkRemind = tvTimeJunkRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root's layout params are generated from it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_setting_reminder, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingReminderBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the latest lookup, so when one fails the code after the
    // block can name exactly that view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control only
    // reaches the throw below on a missing view.
    missingId: {
      id = R.id.ll_junk_reminder;
      // Casting a null result does not throw, so a missing view reaches the null check rather than
      // failing at the cast.
      LinearLayout llJunkReminder = (LinearLayout) AppLockUtils.findChildViewById(id, rootView);
      if (llJunkReminder == null) {
        break missingId;
      }

      id = R.id.sw_battery_save;
      SwitchCompat swBatterySave = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swBatterySave == null) {
        break missingId;
      }

      id = R.id.sw_install_scan;
      SwitchCompat swInstallScan = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swInstallScan == null) {
        break missingId;
      }

      id = R.id.sw_phone_boost;
      SwitchCompat swPhoneBoost = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swPhoneBoost == null) {
        break missingId;
      }

      id = R.id.sw_uninstall_scan;
      SwitchCompat swUninstallScan = (SwitchCompat) AppLockUtils.findChildViewById(id, rootView);
      if (swUninstallScan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_junk_remind;
      TextView tvTimeJunkRemind = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvTimeJunkRemind == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutSettingReminderBinding((LinearLayout) rootView, llJunkReminder, swBatterySave,
          swInstallScan, swPhoneBoost, swUninstallScan, tvContent, tvTimeJunkRemind);
    }
    // For example, if sw_phone_boost is absent, id still equals R.id.sw_phone_boost here and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
