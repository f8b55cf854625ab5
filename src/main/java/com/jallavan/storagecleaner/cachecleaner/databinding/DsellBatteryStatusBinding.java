/*
 * Binds the dsell_battery_status layout: a LinearLayout root holding an ImageView, a ProgressBar
 * and three TextViews. inflate creates the tree and passes it to bind, which looks up the five
 * children in a fixed order, and the private constructor then stores them in public final fields.
 * Binding succeeds only with all five present; otherwise it throws naming the first absent id.
 */
package com.jallavan.storagecleaner.cachecleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.AppLockUtils;
import unnamed.RootViewHolder;

public final class DsellBatteryStatusBinding implements RootViewHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBatteryIcon;

  /**
   * A plain android.widget.ProgressBar; its range and value are left to whatever code holds this
   * binding.
   */
  @NonNull
  public final ProgressBar progressBarBattery;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBatteryTemperature;

  @NonNull
  public final TextView txtBatteryTitle;

  /**
   * Private, so instances come only from bind after all five lookups returned non-null.
   */
  private DsellBatteryStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBatteryIcon, @NonNull ProgressBar progressBarBattery,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvBatteryTemperature,
      @NonNull TextView txtBatteryTitle) {
    this.rootView = rootView;
    this.imgBatteryIcon = imgBatteryIcon;
    this.progressBarBattery = progressBarBattery;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryTemperature = tvBatteryTemperature;
    this.txtBatteryTitle = txtBatteryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsellBatteryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsellBatteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not parent, comes back for bind; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dsell_battery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsellBatteryStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order matters for reporting. If img_battery_icon is present but progress_bar_battery and
    // tv_battery_level are both missing, the break at progress_bar_battery fires first, so only
    // that id appears and the remaining three lookups never run.
    missingId: {
      id = R.id.img_battery_icon;
      ImageView imgBatteryIcon = (ImageView) AppLockUtils.findChildViewById(id, rootView);
      if (imgBatteryIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_battery;
      // The cast assumes the layout declares a ProgressBar or subclass under this id; any other
      // type throws ClassCastException.
      ProgressBar progressBarBattery = (ProgressBar) AppLockUtils.findChildViewById(id, rootView);
      if (progressBarBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_level;
      TextView tvBatteryLevel = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tv_battery_temperature;
      TextView tvBatteryTemperature = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (tvBatteryTemperature == null) {
        break missingId;
      }

      id = R.id.txt_battery_title;
      TextView txtBatteryTitle = (TextView) AppLockUtils.findChildViewById(id, rootView);
      if (txtBatteryTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the layout's root has another type.
      return new DsellBatteryStatusBinding((LinearLayout) rootView, imgBatteryIcon,
          progressBarBattery, tvBatteryLevel, tvBatteryTemperature, txtBatteryTitle);
    }
    // Reached only via a break, with id holding the id whose lookup returned null; getResourceName
    // turns it into package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
